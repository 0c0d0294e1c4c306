/*
 * Supplies the empty LogTree object that CrashlyticsLogger returns from getTree.
 */
package app.logging2

import logging.LogTree

internal object NoOpLogSink : LogTree
