/*
 * Collects a nickname, a reminder flag and four child details into one request body. All six are
 * supplied through the constructor and can be changed afterwards by setters.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk;

public  class ModifyDeskBody {

    private String nick_name;
    /**
     * A primitive boolean, so the flag always holds true or false, while each String field may be
     * null.
     */
    private boolean remind_enable;
    private String child_gender;
    /**
     * Gender, birthday, school and grade are plain strings with no format checks, and the birthday
     * is stored as given and never parsed into a date here.
     */
    private String child_birthday;
    private String child_school;
    private String child_grade;

    /**
     * Argument order is nick_name, remind_enable, then gender, birthday, school, grade. The last
     * four share the String type, so swapping two of them still compiles.
     */
    public ModifyDeskBody(String nick_name, boolean remind_enable, String child_gender, String child_birthday, String child_school, String child_grade) {
        this.nick_name = nick_name;
        this.remind_enable = remind_enable;
        this.child_gender = child_gender;
        this.child_birthday = child_birthday;
        this.child_school = child_school;
        this.child_grade = child_grade;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public boolean isRemind_enable() {
        return remind_enable;
    }

    public void setRemind_enable(boolean remind_enable) {
        this.remind_enable = remind_enable;
    }

    public String getChild_gender() {
        return child_gender;
    }

    public void setChild_gender(String child_gender) {
        this.child_gender = child_gender;
    }

    public String getChild_birthday() {
        return child_birthday;
    }

    public void setChild_birthday(String child_birthday) {
        this.child_birthday = child_birthday;
    }

    public String getChild_school() {
        return child_school;
    }

    public void setChild_school(String child_school) {
        this.child_school = child_school;
    }

    public String getChild_grade() {
        return child_grade;
    }

    public void setChild_grade(String child_grade) {
        this.child_grade = child_grade;
    }
}
