package unnamed

import androidx.compose.ui.graphics.Color

// The home screens' palette.
val AppPrimary = Color(0xFF2B6CB0)
val AppOnPrimary = Color(0xFFFFFFFF)
val AppBackground = Color(0xFFF4F6F8)
val AppTextDark = Color(0xFF1F2933)
val AppHeaderBackground = Color(0xFF1E3A5F)

// The profile screen's palette.
val ProfileScreenBackground = AppBackground
val ProfileHeaderBackground = AppHeaderBackground
val ProfileHeaderText = AppOnPrimary
val ProfileChipBackground = Color(0x33FFFFFF)
val ProfileFootnoteText = Color(0xFF7B8794)

// The regulations screen's palette (PdfScreens).
val ScreenBackground = AppBackground
val ContentTint = GreenAccent
val CardBg = Color.White
val DpcGold = Color(0xFFB7791F)
val pageBackgroundColor = Color(0xFFE4E7EB)
