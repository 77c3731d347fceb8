/*
 * Plain message builder carrying four public, unvalidated fields: source, userId, timeout and
 * apiKey.
 */
package tapjoy.core;

import proto.MessageBuilder;

public final class ConnectParams extends MessageBuilder {
    public String source;

    public String userId;

    public Integer timeout;

    public String apiKey;
}
