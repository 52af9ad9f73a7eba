// Stand-in for LeanCloud's AVFile: keeps the bytes in a file of LeanStore and gives its file: URL.
package com.avos.avoscloud;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class AVFile {

    private final String name;
    private final byte[] bytes;
    private String url;

    private AVFile(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }

    public static AVFile withAbsoluteLocalPath(String name, String absoluteLocalFilePath) throws FileNotFoundException {
        try {
            return new AVFile(name, Files.readAllBytes(new File(absoluteLocalFilePath).toPath()));
        } catch (IOException e) {
            throw new FileNotFoundException(absoluteLocalFilePath);
        }
    }

    public void saveInBackground(SaveCallback saveCallback, ProgressCallback progressCallback) {
        LeanStore.inBackground(() -> {
            try {
                url = LeanStore.saveFile(name, bytes);
            } catch (IOException e) {
                throw new AVException(e.toString());
            }
            return null;
        }, (none, e) -> {
            if (e == null) {
                // Progress arrives once as 100, after the save succeeds, not in steps as the real
                // upload reports it.
                progressCallback.done(100);
            }
            saveCallback.done(e);
        });
    }

    public String getUrl() {
        return url;
    }
}
