/*
 * Holds one set of Android device, build, locale and network details in final fields and gives it
 * value semantics. Two instances are equal only when all twelve fields are equal, hashCode mixes
 * the same twelve fields in the same order, and toString lists them by name.
 */
package unnamed;

public final class AndroidClientInfoData extends ClientInfoBase {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Each argument is stored as given, with no null check. equals and hashCode call methods on
     * every field, so a null for any argument makes those two methods throw NullPointerException.
     */
    public AndroidClientInfoData(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Returns true at once for the same object, then compares the fields in declaration order and
     * returns false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is false for null, so a null argument returns false here, as does any other
        // ClientInfoBase subclass.
        if (!(other instanceof AndroidClientInfoData)) return false;
        
        // The ClientInfoBase view is cast back to AndroidClientInfoData for every comparison
        // below; the instanceof check above guarantees these casts succeed.
        ClientInfoBase that = (ClientInfoBase) other;
        if (!this.sdkVersion.equals(((AndroidClientInfoData) that).sdkVersion)) return false;
        if (!this.model.equals(((AndroidClientInfoData) that).model)) return false;
        if (!this.hardware.equals(((AndroidClientInfoData) that).hardware)) return false;
        if (!this.device.equals(((AndroidClientInfoData) that).device)) return false;
        if (!this.product.equals(((AndroidClientInfoData) that).product)) return false;
        if (!this.osBuild.equals(((AndroidClientInfoData) that).osBuild)) return false;
        if (!this.manufacturer.equals(((AndroidClientInfoData) that).manufacturer)) return false;
        if (!this.fingerprint.equals(((AndroidClientInfoData) that).fingerprint)) return false;
        if (!this.locale.equals(((AndroidClientInfoData) that).locale)) return false;
        if (!this.country.equals(((AndroidClientInfoData) that).country)) return false;
        if (!this.mccMnc.equals(((AndroidClientInfoData) that).mccMnc)) return false;
        if (!this.applicationBuild.equals(((AndroidClientInfoData) that).applicationBuild)) return false;
        
        return true;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next field's hash, so field order matters
     * and int overflow simply wraps. Example: with sdkVersion 30 (an Integer hashes to its value),
     * the first step gives 1000003 ^ 30 = 1000029.
     */
    @Override public int hashCode() {
        int h = 1;
        h = (h * 1000003) ^ this.sdkVersion.hashCode();
        h = (h * 1000003) ^ this.model.hashCode();
        h = (h * 1000003) ^ this.hardware.hashCode();
        h = (h * 1000003) ^ this.device.hashCode();
        h = (h * 1000003) ^ this.product.hashCode();
        h = (h * 1000003) ^ this.osBuild.hashCode();
        h = (h * 1000003) ^ this.manufacturer.hashCode();
        h = (h * 1000003) ^ this.fingerprint.hashCode();
        h = (h * 1000003) ^ this.locale.hashCode();
        h = (h * 1000003) ^ this.country.hashCode();
        h = (h * 1000003) ^ this.mccMnc.hashCode();
        h = (h * 1000003) ^ this.applicationBuild.hashCode();
        return h;
    }

    /**
     * Builds "AndroidClientInfo{sdkVersion=…, …" field by field, then hands the builder, the last
     * field and the closing brace to ComposeKeyHelper.finish, whose result is returned.
     */
    @Override public String toString() { return ComposeKeyHelper.finish(new StringBuilder().append("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model).append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product).append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint).append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc).append(", applicationBuild="), this.applicationBuild, "}"); }
}
