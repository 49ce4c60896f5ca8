// Stand-in for RongCloud IM kit's conversation item providers (io.rong.imkit.widget.provider), a
// server service's SDK no registry serves. A message provider names the message type it shows.
package io.rong.imkit.widget.provider;

import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {
    }
}
