package stream;

/**
 * A stream channel.
 */
public interface Channel {
}
