// Stand-in for RongCloud IM kit's shared-location message provider (io.rong.imkit.widget.provider),
// a server service's SDK no registry serves.
package io.rong.imkit.widget.provider;

import io.rong.imlib.model.MessageContent;

public class RealTimeLocationMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
}
