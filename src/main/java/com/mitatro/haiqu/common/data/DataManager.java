/*
 * Process-wide store for the poetry catalogue and for collected-poem records. init builds the
 * instance, which opens an encrypted Realm file and then reads poets.json and poems.json from
 * assets into the dynasties, poets and poems lists. loadPoems must follow loadPoets because it
 * attaches poems to dynasties by array index. The collection methods match records by title plus
 * author and return detached copies. get returns null until init has run.
 */
package com.mitatro.haiqu.common.data;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mitatro.haiqu.common.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    private static final String DB_NAME = "exam_record.realm";
    /**
     * Turned into the encryption key by Utils.getRealmKey. The existing file opens only when the
     * same key is derived every time.
     */
    private static final String DB_KEY = "0123456789012345";
    /**
     * Opened once in the constructor and kept for the instance's life. Realm instances are bound
     * to the thread that opened them, so the record methods must run on that thread.
     */
    private Realm poemRealm;//有密码的数据库

    public static DataManager get() {
        return instance;
    }
    /**
     * Each call builds a new instance, reopening Realm and reloading both JSON files. This
     * assignment replaces any earlier instance, which the constructor only sets when it is null.
     */
    public static void init(Context context) { instance = new DataManager(context); }
    static DataManager instance;
    Context context;

    /**
     * Filled by the constructor. A dynasty's position in this list equals its id, which Poem's
     * index constructor and goodPoems(int) rely on.
     */
    public List<Dynasty> dynasties = new ArrayList<>();
    public List<Poet> poets = new ArrayList<>();
    public List<Poem> poems = new ArrayList<>();

    /**
     * The next id is one above the highest id held, so it never repeats an id still in use, even
     * after a deletion; copyToRealmOrUpdate would otherwise overwrite that record.
     */
    private <T extends RealmObject> int generatePk(Class<T> tClass) {
        Number maxId = poemRealm.where(tClass).max("id");
        // max returns null for an empty table, so the first record gets 1. With ids 1, 3 and 7,
        // the next id is 8.
        if(maxId == null) return 1;
        else return maxId.intValue() + 1;
    }

    DataManager(Context context) {
        if(instance == null){
            instance = this;
        }
        this.context = context;

        Realm.init(context);
        // If the schema changes, the file and its collected poems are deleted rather than
        // migrated. allowWritesOnUiThread permits the transactions below on the main thread.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(2)
                .name(DB_NAME)
                .encryptionKey(Utils.getRealmKey(DB_KEY))
                .allowWritesOnUiThread(true)
                .build();
        poemRealm = Realm.getInstance(realmConfiguration);

        loadPoets();
        loadPoems();
    }

    static final String PoetsFile = "poets.json";

    void loadPoets() {
        JSONArray data = Utils.readJSONArray(context.getAssets(), PoetsFile);

        for(int i = 0; i < data.size(); i++){
            JSONObject obj = data.getJSONObject(i);
            Dynasty dynasty = new Dynasty();
            // The id is the dynasty's index in poets.json, which is also the index loadPoems uses
            // in poems.json.
            dynasty.setId(i);
            dynasty.setName(obj.getString("name"));

            List<Poet> poetList = new ArrayList<>();
            JSONArray arr = obj.getJSONArray("poets");
            for(int j = 0; j < arr.size(); j++){
                JSONObject a = arr.getJSONObject(j);
                Poet poet = new Poet();
                // The id is the poet's index within its own dynasty, so ids repeat across
                // dynasties.
                poet.setId(j);
                poet.setDynasty(dynasty);
                poet.setName(a.getString("name"));
                poet.setDescription(a.getString("description"));
                poetList.add(poet);
                poets.add(poet);
            }
            dynasty.setPoets(poetList);
            dynasties.add(dynasty);
        }
    }

    public List<Poet> queryPoet(String author){
        List<Poet> result = new ArrayList<>();

        // An empty query returns no poets; otherwise any name containing the query matches, so 白
        // matches every name with that character. A null query throws.
        if (author.isEmpty())
            return result;
        for (Poet poet : poets){
            if (poet.getName().contains(author))
                result.add(poet);
        }
        return result;
    }

    static final String PoemsFile = "poems.json";

    void loadPoems(){
        JSONArray data = Utils.readJSONArray(context.getAssets(), PoemsFile);
        for(int i = 0; i < data.size(); i++){
            // poems.json is an array of arrays, where group i belongs to dynasty i. More groups
            // than dynasties throws from dynasties.get.
            JSONArray arr = data.getJSONArray(i);
            Dynasty dynasty = dynasties.get(i);

            for(int j = 0; j < arr.size(); j++){
                JSONObject a = arr.getJSONObject(j);
                Poem poem = new Poem();

                poem.setDetailid(a.getInteger("detailid"));
                poem.setAuthor(a.getString("author"));
                // The poem's title is read from the JSON key name.
                poem.setTitle(a.getString("name"));
                poem.setDynasty(dynasty);
                dynasty.getPoems().add(poem);
                poems.add(poem);
            }
        }
    }

    List<Poem> _goodPoems;
    static final int GoodPoemCnt = 20;
    // 随机挑选不重复的古诗，结果只生成一次
    public List<Poem> goodPoems(){
        if (_goodPoems == null) {
            _goodPoems = new ArrayList<>();
            for (int i = 0; i < GoodPoemCnt; i++) {
                Poem now;
                // The draw repeats until it hits an unchosen poem, comparing with Poem's
                // Lombok-generated equals. The loop can finish only if poems holds at least 20
                // distinct entries.
                do {
                    int j = (int) (Math.random() * poems.size());
                    now = poems.get(j);
                } while (_goodPoems.contains(now));
                _goodPoems.add(now);
            }

        }

        return _goodPoems;
    }

    public List<Poem> goodPoems(int id){
        List<Poem> result = new ArrayList<>();
        List<Poem> poemList = goodPoems();
        // An id of 2 or more returns the cached list object itself. Lower ids keep poems whose
        // dynasty id matches: id 1 keeps dynasty 1's poems, and a negative id gives an empty list.
        if (id >= 2)
            return poemList;
        else{
            for (Poem poem : poemList){
                if (poem.getDynasty().getId() == id)
                    result.add(poem);
            }
        }
        return result;
    }

    public void addPoem(Poem poem){
        // An existing record keeps its id, so copyToRealmOrUpdate rewrites that row instead of
        // adding a second one. A new record takes the next key.
        PoemRecord poemRecord = queryPoemRecord(poem);
        if (poemRecord == null)
        {
            poemRecord = new PoemRecord(poem);
            poemRecord.setId(generatePk(PoemRecord.class));
        }

        final PoemRecord finalPoemRecord = poemRecord;
        poemRealm.executeTransaction(obj -> obj.copyToRealmOrUpdate(finalPoemRecord));
    }

    private PoemRecord queryPoemRecord(Poem poem) {
        if (poem == null)
            return null;
        String title = poem.getTitle();
        String author = poem.getAuthor();
        PoemRecord poemRecord = poemRealm.where(PoemRecord.class).equalTo("title", title).equalTo("author", author).findFirst();
        if (poemRecord == null)
            return null;
        // The copy is detached, so it can be used outside the Realm and will not change with later
        // writes.
        return poemRealm.copyFromRealm(poemRecord);
    }

    public boolean queryPoemIsCollected(Poem poem){
        return queryPoemRecord(poem) != null;
    }

    public List<PoemRecord> queryPoemRecordList() {

        RealmResults<PoemRecord> results = poemRealm.where(PoemRecord.class).findAll();
        if (results == null)
            return null;
        return poemRealm.copyFromRealm(results);
    }

    public List<Poem> queryCollectedPoemList() {
        List<Poem> collectedPoemList = new ArrayList<>();
        for (PoemRecord poemRecord : queryPoemRecordList()) {
            collectedPoemList.add(poemRecord.convertToPoem());
        }
        return collectedPoemList;
    }

    public void deletePoemRecord(Poem poem) {
        String title = poem.getTitle();
        String author = poem.getAuthor();
        // Every record with this title and author is removed, including duplicates. When nothing
        // matches, the transaction deletes nothing.
        RealmResults<PoemRecord> poemRecords = poemRealm.where(PoemRecord.class).equalTo("title", title).equalTo("author", author).findAll();
        poemRealm.executeTransaction(obj -> poemRecords.deleteAllFromRealm());
    }

}
