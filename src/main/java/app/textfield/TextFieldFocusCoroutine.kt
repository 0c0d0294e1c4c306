/*
 * Brings a text field's caret into view. It maps the selection end through offsetMapping, takes a
 * cursor rectangle from the layout result and passes it to focusRequester.bringIntoView. create
 * builds a fresh instance with the same captured values and the new completion, and invoke runs
 * that instance from the start with a successful Unit result. label records progress, so a resume
 * after bringIntoView suspends only checks the result for failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import relocation.BringIntoViewRequester
import text.TextRange
import textinput.OffsetMapping
import textinput.TextFieldValue

@DebugMetadata(c = "androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$focusModifier\$1\$1\$1", f = "CoreTextField.kt", l = [330], m = "invokeSuspend")
class TextFieldFocusCoroutine(
    val focusRequester: BringIntoViewRequester,
    val textFieldValue: TextFieldValue,
    val layoutState: TextFieldState,
    val textLayoutInput: LayoutResultProxy,
    val offsetMapping: OffsetMapping,
    continuation: Continuation<in TextFieldFocusCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once bringIntoView has been called. Any other value is rejected
     * as a resume without a start.
     */
    var label: Int = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        val proxy = textLayoutInput
        val mapping = offsetMapping
        return TextFieldFocusCoroutine(focusRequester, textFieldValue, layoutState, proxy, mapping, completion as Continuation<TextFieldFocusCoroutine>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TextFieldFocusCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val layoutState = this.layoutState.textDelegate
            val layoutResult2 = this.textLayoutInput.value
            // Set before the call that may suspend, so a resume lands in the label 1 branch
            // instead of repeating the work.
            this.label = 1
            val selectionEnd = TextRange.getEnd(this.textFieldValue.selection)
            val transformedOffset = this.offsetMapping.originalToTransformed(selectionEnd)
            // An offset inside the text uses its own cursor rectangle, and an offset at or past
            // the end uses the one before it, so "ab" with offset 2 takes the rectangle at 1. Only
            // empty text at offset 0 falls through to a rectangle at the origin, 1 wide and as
            // tall as the default size.
            val mapCaret = if (transformedOffset < layoutResult2.layoutInput.text.text.length) {
                layoutResult2.getCursorRect(transformedOffset)
            } else if (transformedOffset != 0) {
                layoutResult2.getCursorRect(transformedOffset - 1)
            } else {
                val doubled = TextFieldSizes.computeDefaultSize(layoutState.style, layoutState.density, layoutState.fontFamilyResolver)
                // The low 32 bits of the packed default size supply the rectangle's height.
                val doubles = (doubled and 0xFFFFFFFFL).toInt()
                Rect(0.0f, 0.0f, 1.0f, doubles.toFloat())
            }
            // If bringIntoView suspends, the marker is returned so the caller suspends too.
            // Otherwise the block finishes with Unit.
            val requestFocus = this.focusRequester.bringIntoView(mapCaret, this)
            if ((if (requestFocus != coroutineSuspended) Unit else requestFocus) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
