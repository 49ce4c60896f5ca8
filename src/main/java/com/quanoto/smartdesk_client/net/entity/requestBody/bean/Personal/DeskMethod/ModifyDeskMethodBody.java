/*
 * Holds a name with four desk settings for a request body, all given to the single constructor and
 * changeable later by setters.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod;

public class ModifyDeskMethodBody {

    private String name;
    /**
     * The setters take Integer, so null is accepted and stored for any of the four settings.
     */
    private Integer brightness;
    private Integer color_temp;
    private Integer height;
    private Integer lean;


    public ModifyDeskMethodBody(String name, Integer brightness, Integer color_temp, Integer height, Integer lean) {
        this.name = name;
        this.brightness = brightness;
        this.color_temp = color_temp;
        this.height = height;
        this.lean = lean;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns float by unboxing the Integer and widening it, so 40 reads as 40.0. If brightness is
     * null, this line throws NullPointerException, and the other three getters behave the same.
     */
    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public float getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(Integer color_temp) {
        this.color_temp = color_temp;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public float getLean() {
        return lean;
    }

    public void setLean(Integer lean) {
        this.lean = lean;
    }
}
