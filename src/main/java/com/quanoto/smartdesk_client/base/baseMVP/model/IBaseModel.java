package com.quanoto.smartdesk_client.base.baseMVP.model;

/**
 * 功能描述：Model 基类
 */

public interface IBaseModel {

}
