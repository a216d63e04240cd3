/*
 * Loads translation JSON files from the asset folder given at construction into the database, one
 * Translation row per key. The work runs only when the returned Single is subscribed: AssetReader
 * calls back with each file's text and name, each entry is written through the translation DAO,
 * and true is emitted once the folder walk returns.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.translations.Translation;
import com.nordanex.thor.util.AssetReader;

import io.reactivex.Single;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class LocalisationFromAssetsLoader {

    private AssetReader assetReader;
    private String languagesAssetFolder;
    private AppDatabase appDatabase;

    @Inject public LocalisationFromAssetsLoader(AssetReader assetReader,
                                                @Named("languageAssetFolder")String languagesAssetFolder,
                                                AppDatabase appDatabase) {
        this.assetReader = assetReader;
        this.languagesAssetFolder = languagesAssetFolder;
        this.appDatabase = appDatabase;
    }


    /**
     * Will go through different language files stored in RES/ASSETS/languages and parse them into objects/db entries
     */
    public Single<Boolean> loadLanguagesFromAssetFilesIntoDb() {
        // Single.create defers the whole asset scan and database inserts to subscription time, on
        // whichever thread the subscriber uses.
        return Single.create(emitter -> {
            assetReader.loadJsonFilesFromFolders(languagesAssetFolder, (filecontents, filename) -> {
                try {
                    // The language code is the text after the last dot, so "strings.de" gives
                    // "de"; a name with no dot gives index -1 + 1 = 0, which makes the whole
                    // filename the code.
                    String ln = filename.substring(filename.lastIndexOf('.') + 1);
                    JSONObject jo = new JSONObject(filecontents);

                    Iterator<String> it = jo.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        // Each JSON key becomes its own row, keeping the key, its string value and
                        // the file's language code together.
                        appDatabase.translationDao().addTranslation(new Translation(key, jo.getString(key), ln));

                    }

                } catch (JSONException e) {
                    // A parse failure is logged and sent to the subscriber as an error; the
                    // callback still returns normally so the folder walk continues.
                    Timber.e(e);
                    emitter.onError(e);
                }
                return Unit.INSTANCE;
            });

            emitter.onSuccess(true);
        });
    }

}
