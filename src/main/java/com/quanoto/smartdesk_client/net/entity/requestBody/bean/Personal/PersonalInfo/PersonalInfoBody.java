/*
 * Request body for four profile fields; Gson writes each field under its own name and, by default,
 * leaves out any that is null.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo;

/**
 * The profile fields a user edits; head_image is the uploaded avatar's storage key.
 */
public class PersonalInfoBody {

    private String nick_name;
    private String head_image;
    private String sign;
    private String gender;

    /**
     * Sets all four fields at once, and any passed as null is left out of the JSON.
     */
    public PersonalInfoBody(String nick_name, String head_image, String sign, String gender) {
        this.nick_name = nick_name;
        this.head_image = head_image;
        this.sign = sign;
        this.gender = gender;
    }

    /**
     * The setters replace single fields of an existing body before it is sent.
     */
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
