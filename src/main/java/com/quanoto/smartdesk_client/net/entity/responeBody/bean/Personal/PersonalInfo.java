/*
 * Reply bean for the user's profile, filled by Gson by field name and Serializable, so the whole
 * profile can be written as one object.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal;

import java.io.Serializable;

/**
 * The signed-in user's profile. head_image is the stored avatar's key, head_image_url its address;
 * gender is "MALE" or "FEMALE".
 */
public class PersonalInfo implements Serializable {

    /**
     * id is 0 and each string is null for any key the reply lacks.
     */
    private int id;
    private String nick_name;
    private String head_image;
    private String head_image_url;
    private String sign;
    private String gender;
    private String telephone;
    private String jpush_alias;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public String getSign() {
        return sign;
    }

    public String getGender() {
        return gender;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getJpush_alias() {
        return jpush_alias;
    }
}
