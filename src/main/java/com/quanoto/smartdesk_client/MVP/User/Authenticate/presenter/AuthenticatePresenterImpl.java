/*
 * Drives the login screen by turning user input into request bodies, handing them to a model it
 * creates itself, and mapping each reply onto view calls. The three login routes (password, SMS
 * code and third party) share one path. The progress bar is shown on start and hidden on finish,
 * and a success stores the returned token and then chains into GetPersonalInfo, which saves the
 * user id and alias and signals the view. API errors and other errors become a localized message
 * built from the exception's error enum, and an unauthorized reply sends the view to login.
 */
package com.quanoto.smartdesk_client.MVP.User.Authenticate.presenter;

import android.text.TextUtils;

import com.quanoto.smartdesk_client.MVP.User.Authenticate.contract.AuthenticateContract;
import com.quanoto.smartdesk_client.MVP.User.Authenticate.model.AuthenticateModelImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.PasswordAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.SmsCheckCodeAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Register.GetSmsCheckCodeBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register.GetSmsCheckCodeResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthenticateResponse;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.utils.Preferences;

public class AuthenticatePresenterImpl implements AuthenticateContract.Presenter {

    /**
     * Supplied by the constructor and held for the presenter's whole life; every callback below
     * talks to it.
     */
    private AuthenticateContract.View authenticateView;
    /**
     * Created in the constructor, so each presenter owns its own model and, through it, its own
     * API instance.
     */
    private AuthenticateContract.Model authenticateModel;


    /**
     * The view is not checked for null, and every callback dereferences it, so callers must pass a
     * real view.
     */
    public AuthenticatePresenterImpl( AuthenticateContract.View authenticateView ) {
        this.authenticateView = authenticateView;
        authenticateModel = new AuthenticateModelImpl ();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetSmsCheckCode( String telephone) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the phone prompt
        // and returns before any request starts or the progress bar appears.
        if (TextUtils.isEmpty( telephone )){
            authenticateView.showMsg( R.string.edt_phone);
            return;
        }

        GetSmsCheckCodeBody getSmsCheckCodeBody = new GetSmsCheckCodeBody( telephone );
        // The callbacks bracket the request, with onStart showing the progress bar and onFinish
        // hiding it; only onSuccess reports to the view, and the content of the SMS response is
        // never read.
        authenticateModel.GetSmsCheckCode( getSmsCheckCodeBody, new RestAPIObserver<GetSmsCheckCodeResponse>(){
            @Override
            public void onStart() {
                authenticateView.showProgressBar();
            }
            @Override
            public void onSuccess( GetSmsCheckCodeResponse getSmsCheckCodeResponse ) {
                authenticateView.GetSmsCheckCodeSuccess();
            }

            @Override
            public void onApiError( ApiException e ) {
                // The error enum carried by the exception resolves its own text through the
                // application context rather than through the view.
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onUnAuth( UnauthException e ) {
                // An unauthorized reply is not shown as text; the view is sent to login instead.
                authenticateView.gotoLogin();
            }

            @Override
            public void onOtherError( OtherException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onFinish() {
                authenticateView.hideProgressBar();
            }
        } );


    }

    @Override
    public void AuthPassword( String telephone, String password ) {
        // Unlike the SMS-code request, this route runs no empty-field check, so the telephone and
        // password go into the body as given.
        PasswordAuthBody passwordAuthBody = new PasswordAuthBody( telephone,password );
        authenticateModel.AuthPassword( passwordAuthBody, new RestAPIObserver<AuthenticateResponse>(){

            @Override
            public void onStart() {
                // The bar is hidden again in onFinish; the follow-up personal-info request never
                // shows or hides it.
                authenticateView.showProgressBar();
            }
            @Override
            public void onSuccess( AuthenticateResponse  authenticateResponse) {
                //将用户token更新至本地
                authenticateModel.resetLocalUserToken( authenticateResponse.getToken() );
                String token = authenticateResponse.getToken();
                Preferences.putString( "token",token );

                // The token is saved before this call, so the personal-info request starts only
                // after the local session holds the new token.
                GetPersonalInfo();
            }

            @Override
            public void onApiError( ApiException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onUnAuth( UnauthException e ) {
                authenticateView.gotoLogin();
            }

            @Override
            public void onOtherError( OtherException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onFinish() {
                authenticateView.hideProgressBar();
            }
        } );


    }

    @Override
    public void AuthSmsCheckCode( String telephone, String sms ) {
        // SMS login follows the password route step for step; only the body type and the model
        // call differ.
        SmsCheckCodeAuthBody smsCheckCodeAuthBody = new SmsCheckCodeAuthBody( telephone,sms );
        authenticateModel.AuthSmsCheckCode( smsCheckCodeAuthBody, new RestAPIObserver<AuthenticateResponse>(){

            @Override
            public void onStart() {
                authenticateView.showProgressBar();
            }
            @Override
            public void onSuccess( AuthenticateResponse authenticateResponse ) {
                //将用户token更新至本地
                authenticateModel.resetLocalUserToken( authenticateResponse.getToken() );
                String token = authenticateResponse.getToken();
                Preferences.putString( "token",token );

                // As in the password route, the view learns of success only when GetPersonalInfo's
                // own request succeeds, not when this login reply arrives.
                GetPersonalInfo();
            }

            @Override
            public void onApiError( ApiException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onUnAuth( UnauthException e ) {
                authenticateView.gotoLogin();
            }

            @Override
            public void onOtherError( OtherException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onFinish() {
                authenticateView.hideProgressBar();
            }
        } );


    }

    @Override
    public void AuthThird( ThirdAuthBody thirdAuthBody, String type ) {

        // The body arrives ready-made from the caller, and the type is forwarded with it to the
        // model without any check.
        authenticateModel.AuthThird( thirdAuthBody, type,new RestAPIObserver<AuthenticateResponse>(){

            @Override
            public void onStart() {
                authenticateView.showProgressBar();
            }
            @Override
            public void onSuccess( AuthenticateResponse authenticateResponse) {
                //将用户token更新至本地
                authenticateModel.resetLocalUserToken( authenticateResponse.getToken() );
                String token = authenticateResponse.getToken();
                Preferences.putString( "token",token );

                // If GetPersonalInfo fails, the view gets a message or a login redirect but no
                // success call, even though the token is already saved by then.
                GetPersonalInfo();
            }

            @Override
            public void onApiError( ApiException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onUnAuth( UnauthException e ) {
                authenticateView.gotoLogin();
            }

            @Override
            public void onOtherError( OtherException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onFinish() {
                authenticateView.hideProgressBar();
            }
        } );
    }

    /**
     * Runs after every successful login, once the token has been stored. It saves the user id and
     * alias, then notifies the view. Its errors are shown as a message, or send the view to login,
     * as for the login requests; it never touches the progress bar.
     */
    @Override
    public void GetPersonalInfo() {
        // Takes no arguments; the login callbacks in this class call it only after they have saved
        // the token.
        authenticateModel.GetPersonalInfo( new RestAPIObserver<PersonalInfo>(){
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess( PersonalInfo personalInfo) {
                String jpushAlias = personalInfo.getJpush_alias();
                // Appending "" turns the id into text so it can be stored with putString.
                String userId = personalInfo.getId()+"";

                Preferences.putString( "userId",userId );
                Preferences.putString( "jpushAlias",jpushAlias );

                // All three success callbacks get the same alias, whichever login route started
                // this request, so these calls do not tell the view which route was used.
                authenticateView.AuthPasswordSuccess( jpushAlias );

                authenticateView.AuthThirdSuccess( jpushAlias );

                authenticateView.AuthSmsCheckCodeSuccess( jpushAlias );

            }

            @Override
            public void onApiError( ApiException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onUnAuth( UnauthException e ) {
                authenticateView.gotoLogin();
            }

            @Override
            public void onOtherError( OtherException e ) {
                authenticateView.showMsg( e.getErrorEnum().getErrorMessage( BaseApplication.getContext() )  );
            }

            @Override
            public void onFinish() {
            }
        } );
    }

    @Override
    public void GetRongYunInfo() {

        authenticateModel.GetRongYunInfo( new RestAPIObserver<RongYunInfo>(){
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess( RongYunInfo rongYunInfo) {
            }

            @Override
            public void onApiError( ApiException e ) {

            }

            @Override
            public void onUnAuth( UnauthException e ) {

            }

            @Override
            public void onOtherError( OtherException e ) {

            }

            @Override
            public void onFinish() {

            }
        } );

    }




}
