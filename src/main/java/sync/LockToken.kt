package sync

/** An object to synchronize on; [id] tells the locks apart. */
class LockToken(val id: Int)
