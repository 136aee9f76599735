/*
 * Hosts a CameraX camera screen with a live preview, a flash toggle, a front/back switch and a
 * shutter button, plus a short white flash and a thumbnail after each shot. Setup is deferred: the
 * constructor inflates the layout, then a delayed runnable gets the ProcessCameraProvider
 * asynchronously, chooses a lens and binds a Preview and an ImageCapture in resetCamera. The
 * fields mImageCapture, camera, lensFacing and mFlashMode are shared by the touch, orientation and
 * click handlers, and each handler skips its work while the camera objects are still null. A saved
 * photo is written to app-specific storage on a background executor, then handed to the main
 * thread for the thumbnail, the listener and the system gallery.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.evdeno.componentui.utils.ImageUtil;
import com.evdeno.lelife.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LCameraxView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "LCameraxView";
    private static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private static final double RATIO_16_9_VALUE = 16.0 / 9.0;
    private Context mContext;
    private PreviewView mPreviewView;
    private ImageView ivFlash, ivSwitch, ivTake, ivThumb;
    private View vFlicker;
    // 闪光灯模式
    private int mFlashMode = ImageCapture.FLASH_MODE_AUTO;
    /**
     * Built once and reused across camera switches; only mImageCapture is rebuilt on each rebind.
     */
    private Preview mPreview;
    private ImageCapture mImageCapture;
    /**
     * Runs the ImageCapture save callbacks off the main thread; it is shut down on detach and
     * recreated on attach.
     */
    private ExecutorService mCameraExecutor;
    /**
     * Lens used by the next resetCamera; it also decides whether saved photos are marked as
     * horizontally mirrored.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * Moves capture results from the executor thread back to the UI thread.
     */
    private Handler mMainHandle = new Handler(Looper.getMainLooper());
    private Camera camera;
    private ProcessCameraProvider mCameraProvider;
    private OrientationEventListener orientationEventListener;
    private LCameraxListenr lCameraxListenr;

    public LCameraxView(Context context) {
        this(context, null);
    }

    public LCameraxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LCameraxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mCameraExecutor = Executors.newSingleThreadExecutor();
        initView();
        // A runnable posted from a constructor waits until the view is attached and the queue
        // reaches it. aspectRatio reads the PreviewView size, which is zero before layout, so
        // camera setup and the listeners run here rather than immediately.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                initCamera();
                initListener();
            }
        }, 50);
    }

    private void initView() {
        inflate(mContext, R.layout.view_lcamerax, this);
        mPreviewView = findViewById(R.id.previewView);
        ivFlash = findViewById(R.id.ivFlash);
        ivSwitch = findViewById(R.id.ivSwitch);
        ivTake = findViewById(R.id.ivTake);
        ivThumb = findViewById(R.id.ivThumb);
        ivThumb.setVisibility(GONE);
        vFlicker = findViewById(R.id.vFlicker);
    }

    private void initListener() {
        ivFlash.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        ivTake.setOnClickListener(this);
        // 相机对焦
        mPreviewView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Converts the touch position in view coordinates into a normalized point on the
                // camera sensor.
                MeteringPoint point = mPreviewView.getMeteringPointFactory()
                        .createPoint(event.getX(), event.getY());
                FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
                if (camera != null) {
                    camera.getCameraControl().startFocusAndMetering(action);
                }
                // Returning false leaves the touch unconsumed, so PreviewView's own touch handling
                // still runs.
                return false;
            }
        });

        orientationEventListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int i) {
                // The device angle maps inversely onto the target rotation: a device turned 90
                // degrees gives ROTATION_270. Angles from 315 to 45 degrees, and
                // ORIENTATION_UNKNOWN (-1), fall through to ROTATION_0.
                int rotation;

                // Monitors orientation values to determine the target rotation value
                if (i >= 45 && i < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (i >= 135 && i < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (i >= 225 && i < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                // Only the capture use case follows the device angle, so saved photos are upright
                // while the preview keeps its own rotation.
                if (mImageCapture != null) {
                    mImageCapture.setTargetRotation(rotation);
                }

            }
        };
        orientationEventListener.enable();
    }


    private void initCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(mContext);
        // Getting the provider is asynchronous; the listener runs on the main executor, so the
        // view and camera calls inside it happen on the UI thread.
        future.addListener(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mCameraProvider = future.get();
                            // The back lens is preferred whenever it exists, and the front lens is
                            // used only when no back lens is reported.
                            if (hasBackCamera()) {
                                lensFacing = CameraSelector.LENS_FACING_BACK;
                            } else if (hasFrontCamera()) {
                                lensFacing = CameraSelector.LENS_FACING_FRONT;
                            } else {
                                // Only the two checked exceptions are caught below, so this
                                // exception propagates out of the listener.
                                throw new IllegalArgumentException("Back and front camera are unavailable");
                            }
                            // 是否显示翻转摄像头按钮
                            updateCameraSwitchButton();
                            resetCamera();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                },
                ContextCompat.getMainExecutor(mContext)); // 获取Executor，对应主线程
    }

    /**
     * Reports false both when the lens is absent and when its info cannot be read; hasBackCamera
     * below works the same way.
     */
    private boolean hasFrontCamera() {
        try {
            return mCameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean hasBackCamera() {
        try {
            return mCameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void updateCameraSwitchButton() {
        // The switch button appears only when both lenses exist, so switchCamera never toggles to
        // a lens that is absent.
        if (hasBackCamera() && hasFrontCamera()) {
            ivSwitch.setVisibility(VISIBLE);
        } else {
            ivSwitch.setVisibility(GONE);
        }
    }

    private void resetCamera() {
        // The display rotation is read only for the capture use case. It defaults to ROTATION_0
        // while the PreviewView is not attached to a display.
        Display display = mPreviewView.getDisplay();
        int rotation = Surface.ROTATION_0;
        if (display != null) {
            rotation = display.getRotation();
        }
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();

        // 构建预览实例
        if (mPreview == null) {
            // The preview keeps the aspect ratio chosen at its first build, even if the view is
            // later resized.
            mPreview = new Preview.Builder()
                    .setTargetAspectRatio(aspectRatio())//设置缩放比例
                    .setTargetRotation(Surface.ROTATION_0)
                    .build();
        }
        // 构建拍摄实例
        mImageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY) // 拍摄模式，有质量优先和速度优先两种
                .setTargetAspectRatio(aspectRatio()) // 缩放比例
                .setTargetRotation(rotation) // 旋转角度
                .setFlashMode(mFlashMode) // 闪光灯模式
                .build();
        // A use case can be bound to only one camera at a time, so everything is unbound before
        // the preview and capture are bound to the newly chosen lens.
        mCameraProvider.unbindAll(); // 重新绑定
        // Bind use cases to camera 绑定用例到相机上
        try {
            // The context must be a LifecycleOwner such as an AppCompatActivity. A failed cast or
            // bind is caught and logged, and camera then keeps its previous value.
            camera = mCameraProvider.bindToLifecycle((LifecycleOwner) mContext, cameraSelector, mPreview, mImageCapture);
            // Sets zoom to the minimum each time the camera is rebound.
            camera.getCameraControl().setLinearZoom(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attaching the surface provider after binding starts frame delivery into the PreviewView.
        mPreview.setSurfaceProvider(mPreviewView.getSurfaceProvider()); // 设置渲染
    }

    /**
     * 根据PreviewView的宽高，选择最接近的宽高比（4:3 或 16:9）
     */
    private int aspectRatio() {
        int width = mPreviewView.getWidth();
        int height = mPreviewView.getHeight();
        Log.e(TAG, width + "," + height);
        // The ratio is long side over short side, so orientation does not matter. For 1080x1920 it
        // is 1.78, nearer 16:9; for 1080x1440 it is 1.33, which is 4:3. Ties go to 4:3. If both
        // sizes are 0, the ratio is NaN, the comparison fails and 16:9 is returned.
        double center = (double) Math.max(width, height) / (double) Math.min(width, height);
        if (Math.abs(center - RATIO_4_3_VALUE) <= Math.abs(center - RATIO_16_9_VALUE)) {
            Log.e(TAG,"AspectRatio.RATIO_4_3");
            return AspectRatio.RATIO_4_3;
        }
        Log.e(TAG,"AspectRatio.RATIO_16_9");
        return AspectRatio.RATIO_16_9;
    }

    /**
     * Unbinding stops the camera for this view. The executor is not shut down here;
     * onDetachedFromWindow does that.
     */
    public void release(){
        if(mCameraProvider != null){
            mCameraProvider.unbindAll();
        }
        orientationEventListener.disable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow shuts the executor down, so a view that is reattached needs a fresh
        // one before it can save photos again.
        if (mCameraExecutor == null || mCameraExecutor.isShutdown()) {
            mCameraExecutor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCameraExecutor.shutdown();
    }

    public void takePicture() {
        if (mImageCapture != null) {
            // vFlicker is shown for 100 ms as a visual shutter cue; it hides itself regardless of
            // whether the capture succeeds.
            vFlicker.setVisibility(VISIBLE);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    vFlicker.setVisibility(GONE);
                }
            },100);
            // 存储图片的路径
            String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(System.currentTimeMillis());
            String fileName = "img_" + time +".jpg";
            File photoFile = getFile(fileName);

            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            // Front-camera shots are flagged as mirrored so the saved file matches what the selfie
            // preview showed.
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile)
                    .setMetadata(metadata)
                    .build();

            // Callbacks arrive on mCameraExecutor, not the UI thread, so all view and listener
            // work is posted to mMainHandle.
            mImageCapture.takePicture(outputFileOptions, mCameraExecutor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    mMainHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            // With file output options the saved Uri is a file Uri, so getPath
                            // yields the same path that getFile built.
                            String imgPath =  outputFileResults.getSavedUri().getPath();
                            ImageUtil.load(mContext,imgPath,ivThumb);
                            if(lCameraxListenr != null) {
                                lCameraxListenr.onImg(imgPath);
                            }
                            saveImgToSystemAlbum(mContext,imgPath,fileName);
                        }
                    });
                }

                @Override
                public void onError(@NonNull ImageCaptureException error) {
                    // Failures are only logged; the caller and listener are not told.
                    Log.e(TAG,error.getMessage());
                }
            });
        }
    }

    private File getFile(String fileName){
        // Files go under the app-specific external Pictures folder in a LCameraX subfolder, which
        // mkdirs creates on first use.
        String filePath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator +"LCameraX";
        if(!new File(filePath).exists()){
            new File(filePath).mkdirs();
        }
        return new File(filePath ,fileName);
    }



    private void saveImgToSystemAlbum(Context context,String path,String fileName){
        try {
            // insertImage adds a copy of the file to MediaStore, titled with the file name and
            // described as LCameraX. The scan broadcast then asks the media scanner to index the
            // original path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, "LCameraX");

            Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setlCameraxListenr(LCameraxListenr lCameraxListenr) {
        this.lCameraxListenr = lCameraxListenr;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, since one listener serves the flash, switch and shutter buttons.
        int id = v.getId();
        if (id == R.id.ivFlash) {
            switchFlashMode();
        } else if (id == R.id.ivSwitch) {
            switchCamera();
        } else if (id == R.id.ivTake) {
            Log.e(TAG,"ivTake");
            takePicture();
        }
    }

    private void switchFlashMode() {
        // Cycles AUTO, then OFF, then ON, then back to AUTO, updating the icon each time. The mode
        // is kept in mFlashMode so the next resetCamera builds its capture with it.
        if(mFlashMode == ImageCapture.FLASH_MODE_AUTO) {
            mFlashMode = ImageCapture.FLASH_MODE_OFF;
            ivFlash.setImageResource(R.mipmap.icon_flash_close);
        }else if(mFlashMode == ImageCapture.FLASH_MODE_OFF){
            mFlashMode = ImageCapture.FLASH_MODE_ON;
            ivFlash.setImageResource(R.mipmap.icon_flash_open);
        }else {
            mFlashMode = ImageCapture.FLASH_MODE_AUTO;
            ivFlash.setImageResource(R.mipmap.icon_flash_auto);
        }

        // Applies the new mode to the current capture immediately, without rebinding.
        if (mImageCapture != null) {
            mImageCapture.setFlashMode(mFlashMode);
        }
    }

    private void switchCamera(){
        // Any value other than BACK switches to BACK. resetCamera then rebinds with the new lens
        // and the current flash mode.
        if(lensFacing == CameraSelector.LENS_FACING_BACK) {
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        }else {
            lensFacing = CameraSelector.LENS_FACING_BACK;
        }
        resetCamera();
    }

    /**
     * onImg receives the saved file's absolute path and is called on the main thread.
     */
    public interface LCameraxListenr {
        void onImg(String imgPath);
    }
}
