/*
 * Joins BaseTask and Channel into one type, adding no members.
 */
package app.tasks;

import stream.Channel;

public interface ChannelHandle extends BaseTask, Channel {
}
