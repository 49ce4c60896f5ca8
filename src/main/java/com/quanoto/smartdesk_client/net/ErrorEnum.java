/*
 * Pairs each server error code string with a fallback message and resolves the text to show
 * through getErrorMessage, which prefers an Android string resource when one is set. Constants are
 * built with a code and a default message, and the setters rewrite those values on the shared enum
 * constant.
 */
package com.quanoto.smartdesk_client.net;

import android.content.Context;

/**
 * 功能描述：错误码与返回
 */

public enum ErrorEnum {
    UNKNOWN_EXCEPTION("UNKNOWN_EXCEPTION", "未知错误"),
    OTHER_EXCEPTION("NETWORK_EXCEPTION", "网络异常"),
    UNAUTH_EXCEPTION("UNAUTH_EXCEPTION", "error_unauth"),
    SUCCESS("SUCCESS", "操作成功"),
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR", "服务器内部异常"),
    DATABASE_ERROR("DATABASE_ERROR", ""),
    PARAM_ERROR("PARAM_ERROR", "参数错误"),
    TOKEN_EXPIRE("TOKEN_EXPIRE", "token过期"),
    TOKEN_INVALID("TOKEN_INVALID", "token无效"),
    TOKEN_NOT_PROVIDED("TOKEN_NOT_PROVIDED", "token未提供"),
    LOGIN_FAILED("LOGIN_FAILED","登陆失败"),
    DESK_NOT_FOUND("DESK_NOT_FOUND","书桌不存在"),
    COMMAND_SEDN_FAIL("COMMAND_SEDN_FAIL","命令发送失败"),
    DESK_OFF_LINE("DESK_OFF_LINE","书桌不在线"),
    RESOURCE_NOT_FOUND("RESOURCE_NOT_FOUND","资源未找到"),
    USER_NOT_EXIST("USER_NOT_EXIST","用户不存在"),
    USER_ALREADY_EXIST("USER_ALREADY_EXIST","用户已经存在"),
    CREATE_TOKEN_FAILED("CREATE_TOKEN_FAILED","创建token失败"),
    INPUT_INCOMPLETE("INPUT_INCOMPLETE",""),
    DINNING_TIME_CONFLICT("DINNING_TIME_CONFLICT","用餐时间冲突"),
    CARD_STATUS_INCORRECT("CARD_STATUS_INCORRECT","卡状态不正确，请换卡后操作"),
    LABEL_NOT_EXIST("LABEL_NOT_EXIST","LABEL_NOT_EXIST"),
    LABEL_CATEGORY_NOT_BINDED("LABEL_CATEGORY_NOT_BINDED","LABEL_CATEGORY_NOT_BINDED"),
    LABEL_CATEGORY_ALREADY_BINDED("LABEL_CATEGORY_ALREADY_BINDED","LABEL_CATEGORY_ALREADY_BINDED"),
    PAY_FAILED("PAY_FAILED","付款码无效，请重新扫码"),
    FATAL_ERROR("FATAL_ERROR",""),
    SERVER_ERROR("SERVER_ERROR",""),
    NOT_IN_DINNING_TIME("NOT_IN_DINNING_TIME",""),
    DINNING_TIME_NOT_EXIST("",""),
    CONSUME_RULE_CONFLICT("CONSUME_RULE_CONFLICT",""),
    CARD_NOT_EXIST("CARD_NOT_EXIST",""),
    BALANCE_NOT_ENOUGH("BALANCE_NOT_ENOUGH",""),
    LABEL_CATEGORY_NOT_BIND_GOOD("LABEL_CATEGORY_NOT_BIND_GOOD",""),
    GOODS_NOT_EXIST("GOODS_NOT_EXIST",""),
    NO_DEFAULT_SHOP("NO_DEFAULT_SHOP",""),
    RECHARGE_ORDER_CANCELED("RECHARGE_ORDER_CANCELED",""),
    ORDER_GOODS_NOT_EXIST("ORDER_GOODS_NOT_EXIST",""),
    ORDER_STATUS_INCORRECT("ORDER_STATUS_INCORRECT",""),
    PAY_METHOD_NOT_SUPPORTED("PAY_METHOD_NOT_SUPPORTED","");




    /**
     * Every shown constant uses this two-argument form, so its msgResId keeps its initial value of
     * 0.
     */
    ErrorEnum(String code, String defaultMessage) {
        this.code = code;
        this.defaultMessage = defaultMessage;
    }

    ErrorEnum(String code, String defaultMessage, int msgResId) {
        this.code = code;
        this.defaultMessage = defaultMessage;
        this.msgResId = msgResId;
    }

    /**
     * Field initialisers run before the constructor body, so the values passed in overwrite these
     * defaults.
     */
    private String code = null;
    private String defaultMessage = "";
    private int msgResId = 0;

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so a change made here is seen by every later
     * caller in the process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    /**
     * Returns defaultMessage unless msgResId is non-zero and the resource text is non-empty.
     * Because of the short-circuit, context is only dereferenced when msgResId is non-zero; for
     * the shown constants it is never touched and, for example, TOKEN_EXPIRE yields its second
     * constructor argument.
     */
    public String getErrorMessage(Context context){
        String msg = defaultMessage;
        if(msgResId!=0&&context.getResources().getString(msgResId)!=null && !context.getString(msgResId).equals("")){
            msg = context.getString(msgResId);
        }
        return msg;
    }
}
