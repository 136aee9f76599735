/*
 * Downloads watch dial and firmware files over HTTP with OkHttp, following redirects by hand so
 * the saved file can be renamed from the redirect target. Each public download call starts a
 * request with automatic redirects turned off. Its response is handed to a shared pool: there a
 * 302 starts a new request on the Location header, a 200 streams the body into the file through
 * codeDownload, and any other code fails. resolveInDir keeps any renamed file inside the original
 * folder. Results reach an optional OnDownloadListener from callback and pool threads.
 */
package com.evdeno.lelife.netMoudle;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.OkHttpCore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TJDDownloadHelper {
    private TJDDownloadHelper() {
    }

    /**
     * Eager singleton, reached through getYcDownloader. It has no per-instance state, so all
     * downloads share it.
     */
    private static TJDDownloadHelper ycDownloader = new TJDDownloadHelper();

    public static TJDDownloadHelper getYcDownloader() {
        return ycDownloader;
    }

    /**
     * A fixed pool of 10 threads shared by every download, so at most 10 responses are handled at
     * once and further ones queue.
     */
    static ExecutorService cachedThreadPool = Executors.newFixedThreadPool(10);

    private void downCodeDial(final String path, final File saveFile, OnDownloadListener onDownloadListener) {
        TJDLog.log("url = "+ path);
        OkHttpClient.Builder builder = OkHttpCore.createBuild();
        //设置不需要重定向
        builder.followRedirects(false);
        // With redirects disabled, the 302 branch below can read the Location header and choose
        // the file name before the next hop.
        OkHttpClient okHttpClient = builder.build();
        OkHttpCore.getRequest(okHttpClient, path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onDownloadListener != null) {
                    onDownloadListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The response is handled on a pool thread rather than in the callback itself.
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            int code = response.code();
                            TJDLog.log("code = "+ code);
                            // Only 302 is followed. Codes other than 302 and 200 are reported
                            // as failures, as are exceptions here.
                            if (code == 302) {
                                // A 302 with no Location header gives null here. The exception
                                // that follows is reported as a failure by the catch below.
                                final String newUrl = response.header("Location");
                                response.close();
                                TJDLog.log("newUrl = "+ newUrl);
                                String saveName = saveFile.getName();
                                File file = new File(saveFile.getPath());
                                //判断连接是否包含了 ”wh“ ”watch“字样，如果有可以根据 _分割然后取地址最后面的作为名字

                                if (newUrl.toUpperCase(Locale.US).contains("WATCH")||newUrl.toUpperCase(Locale.US).contains("WH") ) {
                                    String[] split = newUrl.split("_");
                                    String newName = split[split.length - 1];
                                    Log.e("NET", "下载连接里面看到的是杰理的表盘，强制纠正：" + saveName + "->" + newName);
                                    file = resolveInDir(saveFile.getParentFile(), newName, file);
                                }
                                // Each hop recurses with a fresh client and the possibly renamed
                                // file; the 200 branch of the last hop writes to that file.
                                downCodeDial(newUrl, file, onDownloadListener);
                            } else if (code == 200) {
                                TJDLog.log("开始下载 = ");
                                codeDownload(saveFile, response, onDownloadListener);
                            } else {
                                response.close();
                                if (onDownloadListener != null) {
                                    onDownloadListener.onFailure(new IOException("Unexpected code " + code));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onDownloadListener != null) {
                                onDownloadListener.onFailure(new IOException(e));
                            }
                        }
                    }
                });
            }
        });
    }

    private void downCodeFirmware(final String path, final File saveFile, OnDownloadListener onDownloadListener) {
        OkHttpClient.Builder builder = OkHttpCore.createBuild();
        //设置不需要重定向
        builder.followRedirects(false);
        OkHttpClient okHttpClient = builder.build();
        OkHttpCore.getRequest(okHttpClient, path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onDownloadListener != null) {
                    onDownloadListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            int code = response.code();
                            TJDLog.log("code = "+ code);
                            if (code == 302) {
                                final String newUrl = response.header("Location");
                                response.close();
                                TJDLog.log("newUrl = "+ newUrl);
                                String saveName = saveFile.getName();
                                File file = new File(saveFile.getPath());
                                // Unlike the dial path, renaming happens only when both the
                                // current file name and the new URL contain "_" and ".". For
                                // example, a file saved as "fw_1.bin" and redirected to
                                // "x/fw_2.bin" becomes "2.bin".
                                if (saveName.contains("_") && saveName.contains(".") && newUrl.contains("_") && newUrl.contains(".")) {
                                    String[] split = newUrl.split("_");
                                    String newName = split[split.length - 1];
                                    Log.e("NET", "优化一下名称：" + saveName + "->" + newName);
                                    file = resolveInDir(saveFile.getParentFile(), newName, file);
                                }
                                downCodeFirmware(newUrl, file, onDownloadListener);
                            } else if (code == 200) {
                                TJDLog.log("开始下载 = ");
                                codeDownload(saveFile, response, onDownloadListener);
                            } else {
                                response.close();
                                if (onDownloadListener != null) {
                                    onDownloadListener.onFailure(new IOException("Unexpected code " + code));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onDownloadListener != null) {
                                onDownloadListener.onFailure(new IOException(e));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 下载表盘的 Url
     *
     * @param dailUrl
     * @param file
     * @param onDownloadListener
     */
    public void downloadDial(String dailUrl, File file, OnDownloadListener onDownloadListener) {
        // Entry point for dials. The file is where a direct 200 is written, and its folder is
        // where any redirect rename stays.
        TJDLog.log("file = "+ file.getPath());
        downCodeDial(dailUrl, file, onDownloadListener);

    }

    /**
     * Same flow as downloadDial, but with the firmware rename rule.
     */
    public void downloadFirmware(String dailUrl, File file, OnDownloadListener onDownloadListener) {

        downCodeFirmware(dailUrl, file, onDownloadListener);

    }

    /**
     * Returns name resolved under dir when its canonical path stays inside dir, and otherwise
     * returns fallback. The trailing separator stops a sibling such as "dl2" from matching the
     * base "dl", and "../x" resolves outside the folder and is refused. A null dir means the
     * working folder, and an IOException also gives fallback.
     */
    private static File resolveInDir(File dir, String name, File fallback) {
        try {
            File candidate = new File(dir, name);
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            if (candidate.getCanonicalPath().startsWith(base)) {
                return candidate;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fallback;
    }

    private void codeDownload(File file, Response response, OnDownloadListener onDownloadListener) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buff = new byte[1024*10];
            int len = 0;
            ResponseBody body = response.body();
            InputStream is = body.byteStream();
            long totalLen = body.contentLength();
            long writeSize=0;
            TJDLog.log("debug===totalLen===>"+totalLen);
            while ((len = is.read(buff)) != -1) {
                fos.write(buff, 0, len);
                writeSize+=len;
                if (onDownloadListener != null && totalLen > 0) {
                    // Percent done, truncated: 5120 of 20480 bytes gives 25. This is skipped when
                    // the length is unknown, which OkHttp reports as -1, so no progress is sent
                    // then.
                    float v = writeSize * 1.0f / totalLen * 100;
                    onDownloadListener.onProgress(Float.valueOf(v).intValue());
                }
            }
            // onSuccess runs after the last chunk is written but before the flush and close.
            if (onDownloadListener != null) {
                onDownloadListener.onSuccess(file);
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed or partial download leaves no file behind. The error is passed on as an
            // IOException, wrapped if needed.
            file.delete();
            if (onDownloadListener != null) {
                onDownloadListener.onFailure(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // Closing the response in finally releases it on both success and failure. Closing the
            // stream a second time after the try is harmless.
            response.close();
        }

    }

    /**
     * Callbacks come from OkHttp or pool threads. onProgress gets whole percents from 0 to 100,
     * and only when the body length is known.
     */
    public interface OnDownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFailure(IOException throwable);
    }
}
