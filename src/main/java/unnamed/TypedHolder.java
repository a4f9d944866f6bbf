/*
 * Gathers many unrelated callbacks into one class. Each constructor sets a kind byte and stores a
 * target object, and each method casts target to the one type it needs: a java.util.logging Logger
 * for HTTP/2 frame logging, a folder for saving punch records as JSON, an ArrayDeque for building
 * balanced byte-string trees, a SplineFlingCalculator for fling physics, or a LongKeyMap of
 * pointer states. A method must only be called on an instance built with a matching target,
 * otherwise the cast throws ClassCastException. Only onFailure and onSuccess branch on kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

public class TypedHolder implements ProfileResultCallback, DataStoreHolder, SurfaceRequestHandler, FlingTarget,
		DecaySpec, ValueSink, CancelCallback, OutcomeCallback, TaskHandle
{

	/**
	 * Every constructor sets it. Apart from choosing target in the byte constructor, it is read
	 * only by onFailure and onSuccess, where 24 selects the PendingTask path.
	 */
	public final byte kind;
	/**
	 * The type of the delegate depends on the constructor used; takeStream sets it back to null.
	 */
	public Object target;

	public TypedHolder(byte kind)
	{
		this.kind = kind;
		// Codes 9, 16 and 8 create the LongKeyMap, ArrayDeque or PlatformHelper that later methods
		// cast to. Every other code gets the logger used by the log methods and isLoggable2.
		switch (kind)
		{
		case 9:
			target = new LongKeyMap();
			break;
		case 16:
			target = new ArrayDeque();
			break;
		case 8:
			// API 28 and above get helper code 10, while older releases get code 11.
			if (Build.VERSION.SDK_INT >= 28)
				target = new PlatformHelper((byte)10);
			else
				target = new PlatformHelper((byte)11);
			break;
		default:
			target = Logger.getLogger(ErrorHandler.class.getName());
			Preconditions2.checkNotNull(Level.FINE, "level");
			Preconditions2.checkNotNull((Logger)target, "logger");
		}
	}
	public TypedHolder(Context context)
	{
		kind = 6;
		// Names a pending_punches folder under the app's files directory, which saveRecord writes
		// into and countJsonFiles counts. It is created here if absent so that later writes have a
		// parent.
		File f = new File(context.getApplicationContext().getFilesDir(), "pending_punches");
		if (!f.exists())
			f.mkdirs();
		target = f;
	}
	public TypedHolder(ScreenDensity density)
	{
		kind = 22;
		// getSplineDuration, computeSplinePosition, computeOffset and computeVelocityAt all cast
		// target to this calculator.
		target = new SplineFlingCalculator(FlingDefaults.scrollFriction, density);
	}
	public TypedHolder(long[] array)
	{
		kind = 18;
		if (array != null)
		{
			// Because the array is copied first, later edits to the caller's array do not reach
			// the list.
			long[] copy = Arrays.copyOf(array, array.length);
			LongList list = new LongList(copy.length);
			// i is the insertion index and equals the list's current size, so the copy is
			// appended. Nothing changes size before the check below, so i equals currentSize there
			// and the shift step does not run.
			int i = list.size;
			if (i < 0)
			{
				CoroutineUtils2.throwIndexOutOfBounds("");
				throw null;
			}
			if (copy.length != 0)
			{
				int k = copy.length + i;
				long[] content = list.content;
				if (content.length < k)
				{
					// Capacity grows to the larger of the needed size and 1.5 times the old
					// capacity. For example, capacity 4 needing 10 becomes 10, and capacity 8
					// needing 10 becomes 12.
					list.content = Arrays.copyOf(content,
							Math.max(k, content.length * 3 / 2));
				}
				long[] buffer = list.content;
				int currentSize = list.size;
				if (i != currentSize)
				{
					ArrayOps.copyInto(buffer, buffer,
							copy.length + i, i, currentSize);
				}
				ArrayOps.copyInto(copy, buffer, i, 0,
						copy.length);
				list.size += copy.length;
			}
			target = list;
		}
		else
		{
			// A null array yields a new LongList built with 16 instead of a copy.
			target = new LongList(16);
		}
	}
	public TypedHolder(byte kind, boolean unused)
	{
		// target stays null; the boolean only selects this overload.
		this.kind = kind;
	}
	public TypedHolder(View view)
	{
		kind = 20;
		// On API 30 and above, target is a KeyboardControllerImpl. Below that it is an inner
		// TypedHolder of kind 19 holding the view, whose restoreFocus and hideKeyboard cast target
		// to View.
		if (Build.VERSION.SDK_INT >= 30) {
			KeyboardControllerImpl obj = new KeyboardControllerImpl(view, (byte)19);
			obj.view = view;
			target = obj;
		} else {
			target = new TypedHolder(view, (byte)19);
		}
	}
	public TypedHolder(Object target, byte kind)
	{
		this.kind = kind;
		this.target = target;
	}
	public final void logGoAway(int i, int i2, Http2Error error, ByteData data)
	{
		// The FINE level is checked first, so no message string is built when the logger would
		// drop it.
		if (!((Logger)target).isLoggable(Level.FINE)) {
			return;
		}
		StringBuilder str = new StringBuilder(CodeGroups.directionName(i));
		str.append(" GO_AWAY: lastStreamId=");
		str.append(i2);
		str.append(" errorCode=");
		str.append(error);
		str.append(" length=");
		str.append(data.length());
		str.append(" bytes=");
		// previewBytes reads from this fresh buffer rather than from data itself.
		ByteBuffer2 buffer = new ByteBuffer2();
		buffer.write(data);
		str.append(previewBytes(buffer));
		((Logger)target).log(Level.FINE, str.toString());
	}
	public final void logRstStream(int frame_type, int streamId, Http2Error error)
	{
		if (!((Logger)target).isLoggable(Level.FINE)) {
			return;
		}
		StringBuilder str = new StringBuilder(CodeGroups.directionName(frame_type));
		str.append(" RST_STREAM: streamId=");
		str.append(streamId);
		str.append(" errorCode=");
		str.append(error);
		((Logger)target).log(Level.FINE, str.toString());
	}
	public final void logSettings(int i, PeerSettings peerSettings)
	{
		if (!((Logger)target).isLoggable(Level.FINE)) {
			return;
		}
		StringBuilder str = new StringBuilder(CodeGroups.directionName(i));
		str.append(" SETTINGS: ack=false settings=");
		EnumMap settings = new EnumMap(SettingKey.class);
		for (SettingKey setting : SettingKey.values()) {
			// Only settings whose id bit is set in setMask are listed. For example, setMask 5
			// (binary 101) includes ids 0 and 2, and the EnumMap prints them in enum declaration
			// order.
			if (((1 << setting.id) & peerSettings.setMask) != 0) {
				settings.put(setting, Integer.valueOf(
						(peerSettings.values[setting.id])));
			}
		}
		str.append(settings.toString());
		((Logger)target).log(Level.FINE, str.toString());
	}
	public final void logWindowUpdate(int frame_type, int streamId, long windowSizeIncrement)
	{
		if (!((Logger)target).isLoggable(Level.FINE)) {
			return;
		}
		StringBuilder str = new StringBuilder(CodeGroups.directionName(frame_type));
		str.append(" WINDOW_UPDATE: streamId=");
		str.append(streamId);
		str.append(" windowSizeIncrement=");
		str.append(windowSizeIncrement);
		((Logger)target).log(Level.FINE, str.toString());
	}
	public final void logData(int frame_type, int streamId, ByteBuffer2 buffer, int length, boolean endStream){
		if (!((Logger)target).isLoggable(Level.FINE)) {
			return;
		}
		StringBuilder str = new StringBuilder(CodeGroups.directionName(frame_type));
		str.append(" DATA: streamId=");
		str.append(streamId);
		str.append(" endStream=");
		str.append(endStream);
		str.append(" length=");
		str.append(length);
		str.append(" bytes=");
		// previewBytes reads from the buffer it is given, so it previews a copy of `buffer`.
		ByteBuffer2 copy = new ByteBuffer2();
		copy.buffer.write(buffer.buffer.snapshot());
		copy.size = copy.buffer.size();
		str.append(previewBytes(copy));
		((Logger)target).log(Level.FINE, str.toString());
	}

	public final void logPing(int type, long payload)
	{
		if (!((Logger)target).isLoggable(Level.FINE)) {
			return;
		}
		StringBuilder str = new StringBuilder(CodeGroups.directionName(type));
		// The ping payload is printed as a decimal long after the bytes label.
		str.append(" PING: ack=false bytes=");
		str.append(payload);
		((Logger)target).log(Level.FINE, str.toString());
	}
	public static String previewBytes(ByteBuffer2 buffer)
	{
		long j = buffer.size;
		// Buffers of up to 64 bytes are shown whole as hex. A longer buffer, such as one of 100
		// bytes, shows only its first 64 bytes followed by "...".
		if (j <= 64L)
		{
			return buffer.readAll().hex();
		}
		else
		{
			return buffer.read((int)Math.min(j, 64L)).hex() + "...";
		}
	}
	public final PointerEventBatch toSnapshot(RawPointerEvent event, PositionMapper f)
	{
		LongKeyMap state = (LongKeyMap)target;
		// changes gets one entry per sample, keyed by pointer id, and is wrapped with the event in
		// the returned batch.
		LongKeyMap changes = new LongKeyMap(((ArrayList)event.holder).size());
		ArrayList entries = (ArrayList)event.holder;
		for (int i = 0, size = entries.size(); i < size; i++)
		{
			PointerSample sample = (PointerSample)entries.get(i);
			long key = sample.id;
			// The pointer's previous state is looked up by id in the sorted keys of state. A
			// negative index or the DELETED marker both mean there is no previous state.
			int index = KeySearch.binarySearch(state.keys, state.size, key);
			Object obj = null;
			if (index >= 0)
			{
				Object item = state.values[index];
				if (item != IconSet.DELETED)
					obj = item;
			}
			PointerState match = (PointerState)obj;
			long previousUptime, previousPosition;
			boolean previousDown;
			// A pointer seen for the first time uses its current uptime and position as its
			// previous values, with previous down false.
			if (match == null)
			{
				previousUptime = sample.uptime;
				previousPosition = sample.position;
				previousDown = false;
			}
			else
			{
				previousUptime = match.uptime;
				previousDown = match.down;
				// Stored positions are in screen coordinates, so they are mapped back through f to
				// match the coordinate space of sample.position.
				previousPosition = f.screenToLocal(match.positionOnScreen);
			}
			changes.put(sample.id, new KioskConfig(sample.id, sample.uptime, sample.position, sample.down,
					sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical,
					sample.scrollDelta, sample.originalEventPosition));
			// State is updated only after the change is built, so the next event sees this sample
			// as its previous one. A lifted pointer is removed, so a later press starts without
			// history.
			if (sample.down)
				state.put(key, new PointerState(sample.uptime, sample.positionOnScreen, sample.down));
			else
				state.remove(key);
		}
		return new PointerEventBatch(changes, event);
	}
	public final void saveRecord(PunchRecord record)
	{
		try
		{
			// Each record goes to <id>.json in the target folder. FileOutputStream truncates an
			// existing file of that name, so saving the same id again replaces it.
			File f = new File((File)target, CodeGroups.concat(record.id, ".json"));
			JSONObject details = new JSONObject().put("id", record.id).put("companyId", record.companyId).put("userId", record.userId).put("employeeId", 
					record.employeeId).put("pin", 
					record.pin).put("terminalId", 
					record.terminalId).put("displayName", 
					record.displayName).put("branchId", 
					record.branchId).put("workDate", 
					record.workDate).put("inOutMode", 
					record.inOutMode).put("checkpointId", 
					record.checkpointId).put("checkpointName", 
					record.checkpointName).put("photoBase64", 
					record.photoBase64).put("photoHash", 
					record.photoHash).put("contentHash", 
					record.contentHash).put("clientReportedAt", 
					record.clientReportedAt).put("biometricScore", 
					record.biometricScore).put("livenessPassed", 
					record.livenessPassed).put("lat", 
					record.lat).put("lng", 
					record.lng).put("accuracyMeters", 
					record.accuracyMeters).put("withinGeofence", 
					record.withinGeofence).put("geofenceConfigured", 
					record.geofenceConfigured).put("geofenceId", 
					record.geofenceId).put("geofenceName", 
					record.geofenceName).put("distanceToGeofenceMeters", 
					record.distanceToGeofenceMeters).put("createdLocalAt", 
					record.createdLocalAt).put("checkInMethod", 
					record.checkInMethod).put("verification", record.verification);

			String text = details.toString();
			Charset charset = TextCharsets.DEFAULT;
			FileOutputStream stream = new FileOutputStream(f);
			try
			{
				IoUtils.writeText(stream, text, charset);
			}
			catch (Throwable th1)
			{
				// If writing fails, the finally clause passes the stream and the original
				// throwable to LogUtils.closeFinally before that throwable propagates.
				try
				{
					throw th1;
				}
				finally
				{
					LogUtils.closeFinally(stream, th1);
				}
			}
			stream.close();
		}
		catch (Throwable thrown)
		{
			// Any throwable, checked ones such as IOException or JSONException included, leaves
			// unwrapped through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}
	public final int countJsonFiles()
	{
		// listFiles returns null when the folder is missing or cannot be read, and that case
		// counts as 0.
		File[] files = ((File)target).listFiles();
		if (files != null)
		{
			int i = 0;
			for (File file : files)
			{
				// Subdirectories are skipped; only regular files whose names end in .json are
				// counted.
				if (file.isFile())
				{
					String string = file.getName();
					if (TextMatch.endsWith(string, ".json", false))
					{
						i++;
					}
				}
			}
			return i;
		}
		return 0;
	}
	@Override
	public final Object fetchData(SuspendFunction2 function2, BaseContinuation continuation)
	{
		// function2 is wrapped in a TransformStep before the call is delegated to the target
		// store.
		return ((DataStoreHolder)target).fetchData(new TransformStep(function2, null, (byte)0), continuation);
	}
	
	@Override
	public final Flow getData()
	{
		return ((DataStoreHolder)target).getData();
	}
	
	public final void pushByteString(ByteChunk chunk)
	{
		// An unbalanced ConcatChunk is split, with its left half pushed before its right half to
		// keep byte order. Any other unbalanced type is rejected.
		if (!chunk.isBalanced())
		{
			if (chunk instanceof ConcatChunk) {
				ConcatChunk concat = (ConcatChunk) chunk;
				ByteChunk left = concat.left;
				pushByteString(left);
				pushByteString(concat.right);
				return;
			}
			Logger4.throwIllegalArgument(chunk.getClass(), "Has a new type of ByteString been created? Found ");
			return;
		}
		
		int size = chunk.size();
		// depth of the largest minimum length not above the chunk size
		int depth = Arrays.binarySearch(ConcatChunk.minLengthByDepth, size);
		if (depth < 0)
		{
			// binarySearch returns -(insertion point) - 1 when size is not in the table, so this
			// gives the index just below the insertion point. For example, a result of -5 gives
			// depth 3.
			depth = -(depth + 1) - 1;
		}
		int i = ConcatChunk.minLength(depth + 1);
		ArrayDeque deque = (ArrayDeque)target;
		// If the top of the stack is shorter than the minimum length one depth above this chunk,
		// stacked pieces are merged with the chunk. Otherwise the chunk is pushed as is.
		if ((!deque.isEmpty()) && (((ByteChunk)deque.peek()).size() < i))
		{
			int j = ConcatChunk.minLength(depth);
			ByteChunk pop = (ByteChunk) deque.pop();
			// Each popped piece lies to the left of the pieces popped before it, so it goes on the
			// left side of the new ConcatChunk to keep byte order.
			while ((!deque.isEmpty()) && (((ByteChunk)deque.peek()).size() < j))
			{
				ByteChunk pop2 = (ByteChunk) deque.pop();
				pop = new ConcatChunk(pop2, pop);
			}
			ConcatChunk rope = new ConcatChunk(pop, chunk);
			// The loop keeps absorbing stack entries shorter than the minimum for the depth above
			// the growing rope's depth. It stops at the first entry at least that long, or when
			// the stack is empty.
			while (!deque.isEmpty())
			{
				int k = rope.totalLength;
				int ropeDepth = Arrays.binarySearch(ConcatChunk.minLengthByDepth, k);
				if (ropeDepth < 0)
				{
					ropeDepth = -(ropeDepth + 1) - 1;
				}
				size = ConcatChunk.minLength(ropeDepth + 1);
				if (((ByteChunk)deque.peek()).size() >= size) {
					break;
				}
				ByteChunk pop2 = (ByteChunk) deque.pop();
				rope = new ConcatChunk(pop2, rope);
			}
			deque.push(rope);
			return;
		}
		deque.push(chunk);
	}
	public final void reset()
	{
	}
	public final InputStream takeStream()
	{
		InputStream stream = (InputStream)target;
		// Clearing target hands the stream over once; a second call returns null, and the caller
		// then owns closing the stream.
		target = null;
		return stream;
	}
	
	private final void ignoreError(Throwable throwable)
	{
	}
	public final boolean isLoggable2()
	{
		// This applies the same FINE check that guards each log method.
		return ((Logger)target).isLoggable(Level.FINE);
	}

	@Override
	public final float getVelocityFloor()
	{
		return 0.0F;
	}

	@Override
	public final long getSplineDuration(float f)
	{
		// The exponential is scaled by 1000 and truncated to whole milliseconds, then multiplied
		// by 1,000,000 to return nanoseconds, the unit computeOffset and computeVelocityAt divide
		// back out.
		return (long) (Math.exp(((SplineFlingCalculator)target).splineDeceleration(f) / 1.3582017421722412) * 1000.0D) * 1000000L;
	}

	@Override
	public final float computeSplinePosition(float f, float f2)
	{
		SplineFlingCalculator calculator = (SplineFlingCalculator)target;
		double b1 = calculator.splineDeceleration(f2);
		double d2 = calculator.friction * calculator.physicalCoefficient;
		// The distance magnitude is friction times physicalCoefficient times an exponential of the
		// deceleration. signum(f2) gives it the fling's direction before it is added to the start
		// position f.
		float f3 = (float) (Math.exp(1.7362676463664735 * b1) * d2);
		return (Math.signum(f2) * f3) + f;
	}

	@Override
	public final float computeOffset(float f, float f2, long j1)
	{
		// Elapsed time arrives in nanoseconds and is compared in milliseconds, with a zero
		// duration counting as finished (fraction 1.0). For example, 150 ms into a 300 ms fling
		// samples the curve at 0.5.
		long j = j1 / 1000000L;
		FlingInfo deceleration = ((SplineFlingCalculator)target).flingInfo(f2);
		long d2 = deceleration.duration;
		float f3 = d2 > 0L ? (float) j / d2 : 1.0F;
		float f4 = deceleration.distance;
		return f + (f4 * Math.signum(deceleration.initialVelocity) * SplineCurve.sample(f3).distanceCoefficient);
	}

	@Override
	public final float computeVelocityAt(long j, float f)
	{
		long j2 = j / 1000000L;
		FlingInfo deceleration = ((SplineFlingCalculator)target).flingInfo(f);
		long d2 = deceleration.duration;
		float f2 = d2 > 0L ? (float) j2 / d2 : 1.0F;
		float velocityCoefficient = SplineCurve.sample(f2).velocityCoefficient;
		// Dividing by the duration in milliseconds and multiplying by 1000 turns the result into
		// velocity per second.
		return (deceleration.distance * Math.signum(deceleration.initialVelocity) * velocityCoefficient / d2) * 1000.0F;
	}

	@Override
	public final Object fling(FlingScope scope, Float f, Float f2, ProgressCallback callback, ContinuationFrame continuation)
	{
		float f3;
		float floatValue = f.floatValue();
		float floatValue2 = f2.floatValue();
		androidx.compose.animation.core.AnimationState animationEndState = UiSupport.createFloatAnimState(
				0.0F, floatValue2, 28);
		// The target distance takes its magnitude from f and its sign from the velocity f2.
		f3 = Math.abs(floatValue);
		Object a = ProfileScreenKt.animateTowards(scope,
				f3 * Math.signum(floatValue2), floatValue, animationEndState, (DecayAnimation) target, callback, continuation);
		// This follows the coroutine convention: the suspension marker is passed back unchanged so
		// the caller suspends, and any other result is the finished outcome.
		if (a == SuspensionState.COROUTINE_SUSPENDED)
		{
			return a;
		}
		return (AnimationOutcome) a;
	}

	public final void updateSelection(TextEditState state, long j, boolean z, Logger4 adjustment)
	{
		ActionModeController controller = (ActionModeController)target;
		// A collapsed selection switches the controller to the cursor handle; any other selection
		// switches it to selection handles.
		if (SelectionRange.isCollapsed(controller.computeSelection(state, j, z, false, adjustment, false)))
		{
			controller.setHandleMode(HandleKind.Cursor);
			return;
		}
		controller.setHandleMode(HandleKind.Selection);
	}
	public final void writeRequest(ContextData request, byte[] addProtocol)
	{
		Tracer.begin();
		try
		{
			String string;
			// The request path is "/" followed by the method's full name.
			string = "/" + ((RpcStream)target).method.fullName;
			if (addProtocol != null)
			{
				((RpcStream)target).useGet = true;
				string = string + "?" + BinaryEncoding.base64.encode(addProtocol);
			}
			// start runs under the transport state's lock so that it does not race other users of
			// that state.
			synchronized (((RpcStream)target).transportState.lock)
			{
				((RpcStream)target).transportState.start(request, string);
			}
		}
		catch (Throwable th1)
		{
			// The tracing close-out also runs on failure. If it throws, that error is attached as
			// suppressed and the original throwable still propagates.
			try
			{
				Tracer.instance.getClass();
			}
			catch (Throwable th2)
			{
				th1.addSuppressed(th2);
			}
			throw th1;
		}
		Tracer.instance.getClass();
	}
	@Override
	public final void onCancel()
	{
		((CancelHandle)target).cancel();
	}
	@Override
	public final void accept(Object o)
	{
		((ValueConsumer)target).accept(o);
	}
	@Override
	public final void logCompressed()
	{
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}
	@Override
	public final void onInstallResult(int i, Serializable extensions)
	{
		// A code without a case keeps the empty string as its message.
		String str = "";
		switch (i) {
			case 1:
				str = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				str = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				str = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				str = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				str = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				str = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
		}
		// Only codes 6, 7 and 8 are logged as errors, and only for those is extensions cast to a
		// Throwable. Every code is then passed to the receiver.
		if (i == 6 || i == 7 || i == 8) {
			Log.e("ProfileInstaller", str, (Throwable) extensions);
		} else {
			Log.d("ProfileInstaller", str);
		}
		((ProfileInstallReceiver)target).setResultCode(i);
	}
	@Override
	public final void onSurfaceRequested(SurfaceRequestInfo request)
	{
		// Off the main thread, the request is re-posted as a SurfaceRequestTask to the view's main
		// executor and this call returns at once.
		if (!Trace2.isMainThread())
		{
			ContextCompatHelper.getMainExecutor(((PreviewLayout)target).getContext()).execute(new SurfaceRequestTask(this, request, (byte)10));
			return;
		}
		LogUtils.debug("PreviewView", "Surface requested by Preview.");
		CameraHandle camera = request.camera;
		((PreviewLayout)target).cameraInfo = camera.cameraInfo();
		MeteringFactory metering = ((PreviewLayout)target).meteringFactory;
		Rect r = camera.cameraControl().sensorRect();
		metering.sensorAspect = new Rational(r.width(), r.height());
		// sensorRect is written under the metering factory's lock, while sensorAspect above is set
		// without it.
		synchronized (metering)
		{
			metering.sensorRect = r;
		}
		request.setTransformationListener(ContextCompatHelper.getMainExecutor(((PreviewLayout)target).getContext()), new PreviewCallback(this, camera, request, (byte)6));
		PreviewLayout previewView = (PreviewLayout)target;
		PreviewImplementation impl = previewView.implementation;
		ImplementationMode viewConfig = previewView.implementationMode;
		// An existing SurfaceViewImpl is kept unless the request needs a TextureView. Any other
		// implementation, a TextureViewImpl included, is replaced with a new one.
		if (!(impl instanceof SurfaceViewImpl) || PreviewLayout.shouldUseTextureView(request, viewConfig))
		{
			PreviewLayout view2 = (PreviewLayout)target;
			PreviewImplementation nextImpl;
			if (PreviewLayout.shouldUseTextureView(request, view2.implementationMode))
			{
				final TextureViewImpl textureImpl = new TextureViewImpl((PreviewLayout)target, view2.transformation);
				nextImpl = textureImpl;
				// A new TextureViewImpl starts with its surface marked not released and an empty
				// pending-frame reference.
				textureImpl.surfaceReleased = false;
				textureImpl.pendingFrame = new AtomicReference();
			}
			else
			{
				final SurfaceViewImpl surfaceImpl = new SurfaceViewImpl((PreviewLayout)target, view2.transformation);
				nextImpl = surfaceImpl;
			}
			view2.implementation = nextImpl;
		}
		PreviewLayout view2;
		// The observer is built on the implementation chosen above, so the replacement has to
		// happen first.
		StreamStateObserver surfaceOutput = new StreamStateObserver(camera.cameraInfo(), (view2 = (PreviewLayout)target).streamState, view2.implementation);
		((PreviewLayout)target).activeObserver.set(surfaceOutput);
		camera.cameraState().addObserver(ContextCompatHelper.getMainExecutor(((PreviewLayout)target).getContext()), surfaceOutput);
		((PreviewLayout)target).implementation.onSurfaceRequested(request, new PreviewCallback(this, surfaceOutput, camera, (byte)7));
		PreviewLayout view3 = (PreviewLayout)target;
		// indexOfChild returns -1 only when the overlay is not yet a child, so the overlay is
		// added once.
		if (view3.indexOfChild(view3.flashOverlay) == -1) {
			PreviewLayout view4 = (PreviewLayout)target;
			view4.addView(view4.flashOverlay);
		}
	}
	@Override
	public final void onFailure(Throwable th1)
	{
		switch (kind)
		{
		case 24:
			return;
		default:
			CaptureSession session = (CaptureSession)target;
			// Pending callbacks are cancelled and the list is set to null under the session lock,
			// so a repeated failure finds nothing left to cancel.
			synchronized (session.lock)
			{
				List list = session.pendingCallbacks;
				if (list != null)
				{
					Iterator it = list.iterator();
					while (it.hasNext())
						((PendingCallback)it.next()).cancel();
					session.pendingCallbacks = null;
				}
			}
			// After that, the reprocess task is closed, the registry is told the session closed,
			// and the session is removed from the registry's set under the registry lock.
			session.reprocessTask.close();
			SessionRegistry registry = session.registry;
			registry.onSessionClosed(session);
			synchronized (registry.lock)
			{
				((LinkedHashSet)registry.sessions).remove(session);
			}
		}
	}
	@Override
	public final void onSuccess(Object obj)
	{
		switch (kind)
		{
		// Kind 24 runs its PendingTask on success and ignores failure. Other kinds do nothing on
		// success.
		case 24:
			((PendingTask)target).run();
			return;
		default:
			return;
		}
	}
	public final void notifyVisibility(View view, int i, boolean z)
	{
		// Below API 27 the call does nothing.
		if (Build.VERSION.SDK_INT >= 27)
		{
			((AutofillManager)target).notifyViewVisibilityChanged(view, i, z);
		}
	}
	public void restoreFocus()
	{
		View focus;
		View view = (View)target;
		if (view != null)
		{
			// A text editor, or any view in edit mode, takes focus itself. Otherwise the root's
			// current focus is used, falling back to the content view.
			if (view.isInEditMode() || view.onCheckIsTextEditor())
			{
				view.requestFocus();
				focus = view;
			}
			else
			{
				focus = view.getRootView().findFocus();
			}
			if (focus == null)
			{
				focus = view.getRootView().findViewById(android.R.id.content);
			}
			if (focus != null)
			{
				// The ViewTask is posted only when the chosen view's window has focus.
				if (focus.hasWindowFocus())
				{
					focus.post(new ViewTask(focus,
										 (byte)13));
				}
			}
		}
	}
	public final void setFlag(boolean flag)
	{
		ChannelHolder holder = (ChannelHolder)target;
		// The flag is stored under the holder's key in its state store.
		holder.stateStore.put(holder.key, flag);
	}
	public void hideKeyboard()
	{
		View view = (View)target;
		if (view != null)
		{
			InputMethodManager inputMethodManager = (InputMethodManager)view
					.getContext().getSystemService("input_method");
			// Hides the soft keyboard for the window this view is attached to.
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is unchecked and erased, so the original throwable leaves unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(t) and still satisfy
		// the compiler.
		throw (T) thrown;
	}
}
