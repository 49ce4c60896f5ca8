/*
 * Carries a desk id with brightness, color_temp, height and lean, all primitive ints given
 * together to the only constructor.
 */
package com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.DeskMethod;

public class DeskRootInfoBody {

    /**
     * Unlike the boxed Integer fields of DeskRtInfoBody, none of these can be null, so every value
     * is always present. A setting cannot be left out, only set to 0 or another number.
     */
    private int desk_id;
    private int brightness;
    private int color_temp;
    private int height;
    private int lean;

    public DeskRootInfoBody(int desk_id, int brightness, int color_temp, int height, int lean) {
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

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLean() {
        return lean;
    }

    public void setLean(int lean) {
        this.lean = lean;
    }
}
