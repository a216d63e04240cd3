package com.nordanex.thor.util

import android.content.Context
import java.io.IOException
import javax.inject.Inject

/**
 * Class for reading files from the assets.
 */
class AssetReader @Inject constructor(private val appContext: Context) {
    /**
     * Loads all the files from a folder from the assets.
     *
     * @param folder folder to read
     * @param func callback action with the read files.
     *
     * @return the content of the last read file
     */
    fun loadJsonFilesFromFolders(folder: String, func: (String, String) -> Unit): String? {
        try {
            var lastData: String? = null
            appContext.assets.list(folder)?.forEach { asset ->
                val stream = appContext.assets.open("$folder/$asset")
                // The buffer is sized from available(), and the single read call is not checked
                // for a short read.
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                lastData = String(buffer)
                // The callback receives the file content first and the asset name second.
                func(lastData!!, asset)
            }
            // An empty or missing folder returns null without ever calling the callback.
            return lastData
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException stops the loop, so files already passed to the callback stay handled
            // while null is returned.
            return null
        }
    }
}
