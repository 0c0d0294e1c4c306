/*
 * Holds one ScheduleContext, exposed read-only as channel.
 */
package app.channel

import app.tracking.runningsession.ScheduleContext

class ChannelHolder(val channel: ScheduleContext)
