package app.ui.links

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The variant is fixed by each subclass; the size is left to the subclass.
 */
abstract class StyledLink(val variant: LinkVariant) {
    abstract val size: LinkSize

    abstract class PrimaryLink(override val size: LinkSize): StyledLink(LinkVariant.Primary) {
        class PrimaryMediumLink(size: LinkSize): PrimaryLink(size) {
            companion object {
                /**
                 * One shared instance per style; the constructor stays public.
                 */
                val mediumInstance = PrimaryMediumLink(LinkSize.Medium)
            }
        }
        class PrimarySmallLink(size: LinkSize): PrimaryLink(size) {
            companion object {
                val smallInstance = PrimarySmallLink(LinkSize.Small)
            }
        }
    }

    abstract class SecondaryLink: StyledLink(LinkVariant.Secondary) {
        /**
         * Default size for secondary subclasses; a subclass may override it.
         */
        override val size: LinkSize = LinkSize.Medium

        class SecondarySmallLink: SecondaryLink() {
            override val size: LinkSize = LinkSize.Small

            companion object {
                val smallInstance = SecondarySmallLink()
            }
        }
    }

    @Composable
    fun render(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        @DrawableRes icon: Int? = null,
        onClick: () -> Unit
    ) {
        // Fills in enabled as true when the caller omits it.
        LinkRenderer.renderBaseLink(modifier, size, text, variant, enabled, icon, onClick)
    }

    /** A link with an icon as the equipment block calls it: its text as title. */
    @Composable
    fun render(iconRes: Int, title: String, onClick: () -> Unit) = render(text = title, icon = iconRes, onClick = onClick)

    /** A link with an icon as the strength levels call it: its icon as withIconRes, its click as action. */
    @Composable
    fun render(withIconRes: Int, action: () -> Unit, text: String) = render(text = text, icon = withIconRes, onClick = action)
}
