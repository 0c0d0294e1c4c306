// Stand-in for androidx.compose.ui.semantics.testTagsAsResourceId (Android-only Compose): marks
// that the test tags below stand for resource ids, for tools that look views up by id.
package androidx.compose.ui.semantics

val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

var SemanticsPropertyReceiver.testTagsAsResourceId by TestTagsAsResourceId
