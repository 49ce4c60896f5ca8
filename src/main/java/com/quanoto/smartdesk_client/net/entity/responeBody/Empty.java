/*
 * A class with no fields or methods, and not Serializable.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody;

public class Empty{
}
