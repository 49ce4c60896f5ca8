/*
 * Holds a desk id and four optional desk settings as a request body. It is built either empty and
 * then filled by setters, or all at once by the five-argument constructor.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage;

public class DeskRtInfoBody {

    private int desk_id;
    /**
     * Brightness, color_temp, height and lean are boxed Integer, so each may be null and stay
     * unset. desk_id is a primitive int and reads 0 after the no-argument constructor until it is
     * set.
     */
    private Integer brightness;
    private Integer color_temp;
    private Integer height;
    private Integer lean;


    public DeskRtInfoBody() {
    }

    public DeskRtInfoBody(int desk_id, Integer brightness, Integer color_temp, Integer height, Integer lean) {
        this.desk_id = desk_id;
        this.brightness = brightness;
        this.color_temp = color_temp;
        this.height = height;
        this.lean = lean;
    }

    public int getDesk_id() {
        return desk_id;
    }

    public void setDesk_id(int desk_id) {
        this.desk_id = desk_id;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public Integer getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(Integer color_temp) {
        this.color_temp = color_temp;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getLean() {
        return lean;
    }

    public void setLean(Integer lean) {
        this.lean = lean;
    }
}
