package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod;

/**
 * One preset: its name, height, tilt, brightness level and colour temperature code.
 */
public class DeskMethodDetailData {

    private String name;
    /**
     * These are Integer rather than int, so a reply without brightness or color_temp gives null,
     * while a missing height or lean falls back to 0.
     */
    private Integer brightness;
    private Integer color_temp;
    private float height;
    private float lean;

    public String getName() {
        return name;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public Integer getColor_temp() {
        return color_temp;
    }

    public float getHeight() {
        return height;
    }

    public float getLean() {
        return lean;
    }
}
