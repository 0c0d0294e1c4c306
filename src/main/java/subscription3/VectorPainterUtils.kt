/*
 * Builds and draws vector and text content for Compose rendering. rememberVectorPainter turns an
 * ImageVector into a VectorPainter cached in the composer's remembered slots, calling
 * copyGroupNodes to copy the vector tree into mutable group and path components. drawGroupNodes
 * paints each paragraph of a MultiParagraph onto a canvas, stacking them vertically. The instance
 * method c reads a value from F4_2.i, while the helpers live in the companion and are exposed as
 * static methods.
 */
package subscription3

import text.MultiParagraph
import text.ParagraphInfo

import style.TextDecoration

import androidx.compose.runtime.Composer

import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.measurement.internal.I_2

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import colors.ColorConversions

import drawscope.DrawStyle

import geometry.Size

import graphics.BlendModeColorFilter
import graphics.BlendModeColorFilterHelper
import graphics.BlendModes
import graphics.Brush
import graphics.Canvas
import graphics.Color
import graphics.Shadow

import platform.CompositionLocals

import sizing.Sizes

import unit.Density

import vector.GroupComponent
import vector.ImageVector
import vector.PathComponent
import vector.VectorGroup
import vector.VectorPainter
import vector.VectorPath

class VectorPainterUtils : I_2 {

    /**
     * Each call rereads F4_2.i and casts it to E4_2, so a value of any other type there throws
     * ClassCastException before M() runs.
     */
    override fun c(): Any {
        return (F4_2.i.get() as E4_2).M().toInt()
    }

    companion object {

        /**
         * Copies source's children into destination depth-first, inserting each copy at its source
         * index so child order is preserved; children that are neither VectorPath nor VectorGroup
         * are skipped.
         */
        @JvmStatic
        fun copyGroupNodes(destination: GroupComponent, source: VectorGroup) {
            for (idx in source.children.indices) {
                val childNode = source.children[idx]
                when (childNode) {
                    is VectorPath -> {
                        destination.insertAt(
                            idx,
                            PathComponent().apply {
                                // Every assignment below is followed by invalidate(), and the
                                // dirty flags record which cached part needs rebuilding.
                                pathData = childNode.pathData
                                // Marking the path dirty makes the render path get rebuilt from
                                // the newly copied path data.
                                isPathDirty = true
                                invalidate()
                                // The fill type is written straight onto renderPath rather than
                                // through a component property.
                                renderPath.setFillType(childNode.pathFillType)
                                invalidate()
                                invalidate()
                                fill = childNode.fill
                                invalidate()
                                fillAlpha = childNode.fillAlpha
                                invalidate()
                                stroke = childNode.stroke
                                invalidate()
                                strokeAlpha = childNode.strokeAlpha
                                invalidate()
                                strokeLineWidth = childNode.strokeLineWidth
                                // Width, cap, join and miter each mark the stroke dirty, so
                                // changing any one of them refreshes the stroke settings.
                                isStrokeDirty = true
                                invalidate()
                                strokeLineCap = childNode.strokeLineCap
                                isStrokeDirty = true
                                invalidate()
                                strokeLineJoin = childNode.strokeLineJoin
                                isStrokeDirty = true
                                invalidate()
                                strokeLineMiter = childNode.strokeLineMiter
                                isStrokeDirty = true
                                invalidate()
                                trimPathStart = childNode.trimPathStart
                                // Start, end and offset each set isTrimPathDirty, since all three
                                // change which portion of the path is drawn.
                                isTrimPathDirty = true
                                invalidate()
                                trimPathEnd = childNode.trimPathEnd
                                isTrimPathDirty = true
                                invalidate()
                                trimPathOffset = childNode.trimPathOffset
                                isTrimPathDirty = true
                                invalidate()
                            }
                        )
                    }
                    is VectorGroup -> {
                        destination.insertAt(
                            idx,
                            GroupComponent().apply {
                                name = childNode.name
                                invalidate()
                                // Rotation, scale, translation and pivot all feed the group's
                                // transform, so each one sets isMatrixDirty.
                                rotation = childNode.rotation
                                isMatrixDirty = true
                                invalidate()
                                scaleX = childNode.scaleX
                                isMatrixDirty = true
                                invalidate()
                                scaleY = childNode.scaleY
                                isMatrixDirty = true
                                invalidate()
                                translationX = childNode.translationX
                                isMatrixDirty = true
                                invalidate()
                                translationY = childNode.translationY
                                isMatrixDirty = true
                                invalidate()
                                pivotX = childNode.pivotX
                                isMatrixDirty = true
                                invalidate()
                                pivotY = childNode.pivotY
                                isMatrixDirty = true
                                invalidate()
                                // A new clip path sets isClipPathDirty so the clip is rebuilt from
                                // it.
                                clipPathData = childNode.clipPathData
                                isClipPathDirty = true
                                invalidate()
                                // Recursing with this, the new GroupComponent, fills it with the
                                // nested group's children, so the copy's depth matches the source
                                // and a deep tree means an equally deep call stack.
                                copyGroupNodes(this, childNode)
                            }
                        )
                    }
                }
            }
        }

        /**
         * Paints every paragraph of rootGroup in list order on the same canvas, passing the
         * remaining arguments through unchanged. Translations accumulate and are not undone here:
         * with paragraph heights 20 and 30 the canvas ends shifted down by 50, so anything drawn
         * afterwards starts below the text.
         */
        @JvmStatic
        fun drawGroupNodes(
            rootGroup: MultiParagraph,
            drawScope: Canvas,
            hostLifecycleState: Brush?,
            rootAlpha: Float,
            rootColorFilter: Shadow?,
            rootLayoutDirection: TextDecoration,
            rootDensity: DrawStyle,
            slotTable: Int
        ) {
            val infos = rootGroup.paragraphInfoList
            for (index in 0 until infos.size) {
                // The cast throws ClassCastException if an element is not a ParagraphInfo.
                val info = infos[index] as ParagraphInfo
                info.paragraph.paint(
                    drawScope,
                    hostLifecycleState,
                    rootAlpha,
                    rootColorFilter,
                    rootLayoutDirection,
                    rootDensity,
                    slotTable
                )
                // Each paragraph is drawn below the previous one
                drawScope.translate(
                    0.0f,
                    info.paragraph.getHeight()
                )
            }
        }

        /**
         * Returns a VectorPainter for image that survives recomposition: the painter lives in the
         * composer's remembered slot and is rebuilt only on first use or when tracked inputs
         * change. The two replaceable groups use fixed keys and are opened and closed in nested
         * order, which the composer needs to match slots between compositions.
         */
        @JvmStatic
        fun rememberVectorPainter(
            image: ImageVector,
            composer: Composer
        ): VectorPainter {
            composer.startReplaceableGroup(1413834416)
            // Density comes from the composition local, so pixel sizes follow the current screen.
            val density = composer.consume(CompositionLocals.LocalDensity) as Density
            val genId: Any = image.genId
            composer.startReplaceableGroup(511388516)
            // The painter is rebuilt only when the vector id or the density changes
            val invalid = composer.changed(genId) or composer.changed(density)
            var vpc = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, so the first composition
            // always builds a painter.
            if (invalid || vpc === Composer.Empty) {
                val root = GroupComponent()
                // A fresh root receives a full copy of image.root, so a rebuilt painter shares no
                // components with the previous one.
                copyGroupNodes(root, image.root)
                // Default width and height are converted to pixels; for example 24 at density 2
                // gives 48.
                val size = Sizes.of(density.toPx(image.defaultWidth), density.toPx(image.defaultHeight))
                val viewportWidth = image.viewportWidth
                // A NaN viewport dimension falls back to the pixel size, so with viewportWidth NaN
                // and the 48 above, the viewport width is 48.
                val width = if (viewportWidth.isNaN()) Size.getWidth(size) else viewportWidth
                val viewportHeight = image.viewportHeight
                val viewportSize = Sizes.of(width, if (viewportHeight.isNaN()) Size.getHeight(size) else viewportHeight)
                val newPainter = VectorPainter(root)
                val tintColor = image.tintColor
                // Color.Unspecified means no tint, which leaves the intrinsic filter null.
                val tintFilter = if (tintColor != Color.Unspecified) {
                    val sdkInt = Build.VERSION.SDK_INT
                    val blendMode = image.tintBlendMode
                    // Blend mode color filters are only available from API 29 on
                    val filter: ColorFilter = if (sdkInt >= 29) {
                        BlendModeColorFilterHelper.createColorFilter(tintColor, blendMode)
                    } else {
                        // Below API 29 the tint is converted to an ARGB int and the blend mode is
                        // mapped onto a PorterDuff mode.
                        PorterDuffColorFilter(ColorConversions.toArgb(tintColor), BlendModes.toPorterDuffMode(blendMode))
                    }
                    // The wrapper keeps the tint color and blend mode alongside the platform
                    // filter built from them.
                    BlendModeColorFilter(tintColor, blendMode, filter)
                } else {
                    null
                }
                // Size, mirroring, tint filter, viewport size and name are all set before the
                // painter is stored, so it is fully configured when remembered.
                newPainter.size.value = Size(size)
                newPainter.autoMirror.value = image.autoMirror
                val vector = newPainter.vector
                vector.intrinsicColorFilter.value = tintFilter
                vector.viewportSize.value = Size(viewportSize)
                vector.name = image.name
                // Storing the painter in the remembered slot lets later compositions reuse it
                // while genId and density stay the same.
                composer.updateRememberedValue(newPainter)
                vpc = newPainter
            }
            composer.endReplaceableGroup()
            val painter = vpc as VectorPainter
            // The outer group is closed last, the reverse of the order in which the groups were
            // opened.
            composer.endReplaceableGroup()
            return painter
        }
    }
}
