package logging

/**
 * A log sink that a logger exposes through getTree.
 */
interface LogTree
