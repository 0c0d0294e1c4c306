// Stand-in for Branch's universal object (io.branch.indexing.BranchUniversalObject): the content an
// event refers to, named by its id.
package io.branch.indexing

class BranchUniversalObject {
    var canonicalIdentifier: String = ""
        private set

    fun setCanonicalIdentifier(id: String) = apply { canonicalIdentifier = id }
}
