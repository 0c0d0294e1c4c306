package app.channel

/**
 * Holds a ScheduleContext as channel and adds no behaviour of its own.
 */
class ChannelHolder(val channel: ScheduleContext)
