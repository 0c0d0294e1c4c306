/*
 * Exposes items as a MatchResult; the count getter counts source again on every read.
 */
package app.source

import app.sequence.MatchResult
import app.sequence.Sequences

interface ItemSource<T> {

    /**
     * ItemSource如何获取条目集合
     */
    val source: MatchResult<T>;
    
    /**
     * ItemSource元素个数
     */
    val count: Int
        get() = Sequences.count(source)
}
