package unnamed;

/** ExposedDropdownMenuDefaults' field colours as the company picker asks for them (with its composer only). */
final class DropdownDefaults {
    private DropdownDefaults() {
    }

    static FieldColors fieldColors(Composer composer) {
        return DropdownPartsKt.fieldColorsOf(composer, 0);
    }
}
