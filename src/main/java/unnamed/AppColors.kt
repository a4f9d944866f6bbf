package unnamed

import androidx.compose.ui.graphics.Color

// The home screens' palette. The home places AppPrimary both as text on its dark header's cards (the
// day's detail line) and under AppOnPrimary text (the regulations banner, the auto-exit button): a
// mid blue over a near-black header reads both ways (about 3.2:1 each). Ajustes' section titles on white
// and the kiosk's accent (Palette.accent) take it too.
val AppPrimary = Color(0xFF4A8FF7)
val AppOnPrimary = Color(0xFFFFFFFF)
val AppBackground = Color(0xFFF4F6F8)
val AppTextDark = Color(0xFF1F2933)
val AppHeaderBackground = Color(0xFF0B1C33)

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
