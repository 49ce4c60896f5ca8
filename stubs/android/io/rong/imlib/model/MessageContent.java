// Stand-in for RongCloud IM's message base class (io.rong.imlib.model), a server service's SDK no
// registry serves.
package io.rong.imlib.model;

public abstract class MessageContent {
}
