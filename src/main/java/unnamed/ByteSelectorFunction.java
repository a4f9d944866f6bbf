/*
 * Implements one Callback whose behaviour is chosen per instance by a byte code, so a single class
 * stands in for many small, unrelated lambdas. These cover context unwrapping, JSON builder setup,
 * id and key extraction, hex formatting, camera preview layout building, navigation option setup,
 * grid spans and serializer wrapping. Each call casts its argument to the type its case expects,
 * so a wrong argument type throws ClassCastException. It then returns either a derived value or
 * the shared unit value. The only field is final, so one instance can be called any number of
 * times.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

import coil.compose.AsyncImagePainter;

import com.brasario.checador.data.model.AttendanceRecord;
import com.brasario.checador.data.model.EmployeeRequest;
import com.brasario.checador.data.model.UserProfile;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.internal.StringOpsKt;

/** Single-argument function whose behaviour is chosen by {@link #variant}. */
public final class ByteSelectorFunction implements Callback {
   /**
    * Picks the branch of invoke and is fixed at construction; any value outside 0 to 28, negatives
    * included, takes the default branch.
    */
   public final byte variant;

   public ByteSelectorFunction(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg) {
      byte variant = this.variant;
      Object unit = UnitValue.INSTANCE;
      Object result;
      switch (variant) {
         case 0: {
            Context context = (Context)arg;
            // getClass() here only forces a NullPointerException on a null argument, and the same
            // call serves that purpose in most branches below.
            context.getClass();
            // For a ContextWrapper such as an Activity, this returns the wrapped base context,
            // unwrapping one level only; for a plain Context it returns null.
            result = context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
            break;
         }
         case 1: {
            JsonBuilder builder = (JsonBuilder)arg;
            builder.getClass();
            // Decoders built from this builder skip JSON keys that have no matching property and
            // accept lenient syntax; the lambda's own result is only the unit value.
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            result = unit;
            break;
         }
         case 2: {
            AttendanceRecord record = (AttendanceRecord)arg;
            record.getClass();
            result = record.getId();
            break;
         }
         case 3:
            // coil's default transform: the painter state as it is.
            result = (AsyncImagePainter.State)arg;
            break;
         case 4: {
            Byte value = (Byte)arg;
            Object[] formatArgs = new Object[]{value};
            value.byteValue();
            // %02x applied to a Byte prints two lowercase hex digits and treats negatives as
            // unsigned: (byte)10 gives "0a" and (byte)-1 gives "ff"; the byteValue call above only
            // unboxes, and it throws on a null Byte.
            result = String.format("%02x", Arrays.copyOf(formatArgs, 1));
            break;
         }
         case 5: {
            Context context = (Context)arg;
            context.getClass();
            // Builds the camera host view: a FrameLayout that fills its parent (-1 is
            // MATCH_PARENT) and holds two full-size PreviewViews cropped with FILL_CENTER.
            FrameLayout layout = new FrameLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            PreviewView primaryImage = new PreviewView(context);
            PreviewView.ScaleType scaleMode = PreviewView.ScaleType.FILL_CENTER;
            primaryImage.setScaleType(scaleMode);
            primaryImage.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
            PreviewView secondaryImage = new PreviewView(context);
            secondaryImage.setScaleType(scaleMode);
            secondaryImage.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
            // Visibility 8 is GONE, so the second preview and the overlay start hidden and take no
            // layout space.
            secondaryImage.setVisibility(8);
            OverlayView overlay = new OverlayView(context);
            overlay.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
            overlay.setVisibility(8);
            // Adding order sets drawing order, so the overlay, added last, draws over both
            // previews.
            layout.addView(primaryImage);
            layout.addView(secondaryImage);
            layout.addView(overlay);
            // The tag keeps the three children, so code holding only the layout can reach them
            // without searching the view tree.
            layout.setTag(new ViewTagHolder(primaryImage, secondaryImage, overlay));
            result = layout;
            break;
         }
         case 6: {
            SetupBuilder builder = (SetupBuilder)arg;
            builder.getClass();
            // Sets navigation options targeting the login route; inclusive is written as true
            // after setTargetId(-1), so that later value is the one that stays, and saveState is
            // cleared.
            builder.routeClass = ReflectionHelper.createKotlinClass(LoginRoute.class);
            builder.inclusive = false;
            builder.setTargetId(-1);
            builder.inclusive = true;
            builder.saveState = false;
            result = unit;
            break;
         }
         // Cases 7 and 8 only reject a null string and return the unit value.
         case 7:
            ((String)arg).getClass();
            result = unit;
            break;
         case 8:
            ((String)arg).getClass();
            result = unit;
            break;
         case 9: {
            UserProfile profile = (UserProfile)arg;
            profile.getClass();
            result = profile.getUid();
            break;
         }
         case 10: {
            String text = (String)arg;
            text.getClass();
            result = StringUtils.part(1, text);
            break;
         }
         case 11: {
            RequestItemState itemState = (RequestItemState)arg;
            itemState.getClass();
            result = itemState.item;
            break;
         }
         case 12: {
            // JsonElement's descriptor: one element per JSON element kind (ProviderFactory 7 to 11).
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)arg;
            builder.element("JsonPrimitive", (SerialDescriptor)new ProviderFactory((byte) 7).invoke(), Collections.emptyList(), false);
            builder.element("JsonNull", (SerialDescriptor)new ProviderFactory((byte) 8).invoke(), Collections.emptyList(), false);
            builder.element("JsonLiteral", (SerialDescriptor)new ProviderFactory((byte) 9).invoke(), Collections.emptyList(), false);
            builder.element("JsonObject", (SerialDescriptor)new ProviderFactory((byte) 10).invoke(), Collections.emptyList(), false);
            builder.element("JsonArray", (SerialDescriptor)new ProviderFactory((byte) 11).invoke(), Collections.emptyList(), false);
            result = unit;
            break;
         }
         case 13: {
            // A JsonObject entry as its toString writes it: the quoted key, a colon, the value.
            Map.Entry entry = (Map.Entry)arg;
            StringBuilder builder = new StringBuilder();
            StringOpsKt.printQuoted(builder, (String)entry.getKey());
            builder.append(':');
            builder.append(entry.getValue());
            result = builder.toString();
            break;
         }
         case 14: {
            String text = (String)arg;
            text.getClass();
            result = null;
            // An empty string throws NoSuchElementException (Kotlin's first()); "ana" gives "A".
            if (text.length() != 0) {
               String first = String.valueOf(text.charAt(0));
               first.getClass();
               result = first.toUpperCase(Locale.ROOT);
               result.getClass();
            } else {
               throw new NoSuchElementException("Char sequence is empty.");
            }
            break;
         }
         case 15: {
            ((LazyGridItemSpanScope)arg).getClass();
            // GridItemSpan(2) returns its two-cell span packed in a long, and LongValue boxes it
            // so it can pass through the Object return; cases 17, 18 and 19 do the same.
            long packed = LazyGridSpanKt.GridItemSpan(2);
            result = new LongValue(packed);
            break;
         }
         case 16: {
            String text = (String)arg;
            text.getClass();
            result = null;
            if (text.length() != 0) {
               String first = String.valueOf(text.charAt(0));
               first.getClass();
               result = first.toUpperCase(Locale.ROOT);
               result.getClass();
            } else {
               throw new NoSuchElementException("Char sequence is empty.");
            }
            break;
         }
         case 17: {
            ((LazyGridItemSpanScope)arg).getClass();
            long packed = LazyGridSpanKt.GridItemSpan(2);
            result = new LongValue(packed);
            break;
         }
         case 18: {
            ((LazyGridItemSpanScope)arg).getClass();
            long packed = LazyGridSpanKt.GridItemSpan(2);
            result = new LongValue(packed);
            break;
         }
         case 19: {
            ((LazyGridItemSpanScope)arg).getClass();
            long packed = LazyGridSpanKt.GridItemSpan(2);
            result = new LongValue(packed);
            break;
         }
         case 20: {
            ScaffoldState scaffold = (ScaffoldState)arg;
            scaffold.getClass();
            result = scaffold.value;
            break;
         }
         case 21: {
            EmployeeRequest request = (EmployeeRequest)arg;
            request.getClass();
            // Builds a key from the prefix "rev-" and the request id, whereas case 22 returns the
            // id without the prefix.
            result = ComposeKeyHelper.concat("rev-", request.getId());
            break;
         }
         case 22: {
            EmployeeRequest request = (EmployeeRequest)arg;
            request.getClass();
            result = request.getId();
            break;
         }
         case 23: {
            SerializerSource source = (SerializerSource)arg;
            source.getClass();
            result = new SerializerWrapper(ObjectEquality.resolve(source));
            break;
         }
         case 24: {
            SerializerSource source = (SerializerSource)arg;
            // Unlike case 23, this case resolves the source with no null check first.
            result = new SerializerHolder(ObjectEquality.resolve(source));
            break;
         }
         case 25: {
            Context context = (Context)arg;
            context.getClass();
            result = context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
            break;
         }
         case 26: {
            SetupBuilder builder = (SetupBuilder)arg;
            builder.getClass();
            builder.singleTop = true;
            result = unit;
            break;
         }
         case 27: {
            ViewModelHolder holder = (ViewModelHolder)arg;
            holder.getClass();
            ViewModelRecord record = holder.current;
            // Returns the current record only while it still belongs to the holder's entry,
            // compared by id; a record from another entry, or no record, gives null. Case 28 is
            // identical.
            if (record != null && record.entry.id == holder.entry.id) {
               result = record;
            } else {
               result = null;
            }
            break;
         }
         case 28: {
            ViewModelHolder holder = (ViewModelHolder)arg;
            holder.getClass();
            ViewModelRecord record = holder.current;
            if (record != null && record.entry.id == holder.entry.id) {
               result = record;
            } else {
               result = null;
            }
            break;
         }
         // Every other code, 29 and above or negative, returns the holder's entry id.
         default: {
            ViewModelHolder holder = (ViewModelHolder)arg;
            holder.getClass();
            result = holder.entry.id;
         }
      }

      return result;
   }
}
