// Replacement of the image-compression library top.zibin.luban (no registry serves it), written for
// this app from its callers: the outcome of one compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
