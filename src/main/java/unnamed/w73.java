package unnamed;

/** material3's SheetState under an obfuscated name (the request sheet's; ExpandState is one). */
public interface w73 {
}
