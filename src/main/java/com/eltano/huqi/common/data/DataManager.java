/*
 * Holds the app's poetry data in one process-wide instance. On creation it builds in-memory lists
 * of dynasties, poets and poems from two JSON asset files. It also keeps the user's collected
 * poems as PoemRecord rows in an encrypted Realm database. init must run before get. The
 * constructor opens Realm, then loads poets before poems, because each poem group is attached to
 * the dynasty created at the same index. Record queries match on title plus author and return
 * detached copies.
 */
package com.eltano.huqi.common.data;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mitatro.haiqu.common.utils.Utils;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.common.data.PoemRecord;
import com.mitatro.haiqu.common.data.Dynasty;
import com.mitatro.haiqu.common.data.Poem;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    static final String PoetsFile = "poets.json";
    static final String PoemsFile = "poems.json";

    /**
     * The constructor assigns itself here when no instance exists, so get() already works while
     * loading runs. A later init replaces the instance.
     */
    static DataManager instance;

    /**
     * Returns null until init has run.
     */
    public static DataManager get(){
        return instance;
    }
    public static void init(Context context)
    {
        instance = new DataManager(context);
    }

    /**
     * The index in this list equals the dynasty id given in loadPoets; Poem's id constructor
     * relies on this.
     */
    public List<Dynasty> dynasties = new ArrayList<>();
    public List<Poet> poets=new ArrayList<>();
    public List<Poem> poems=new ArrayList<>();

    DataManager(Context context){
        if(instance==null)
            instance  =  this;
        this.context = context;
        Realm.init(context);
        // An outdated schema makes Realm delete the stored records instead of migrating them.
        // Writes on the UI thread are allowed because addPoem and deletePoemRecord run synchronous
        // transactions.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(2)
                .name(DB_NAME)
                .encryptionKey(Utils.getRealmKey(DB_KEY))
                .allowWritesOnUiThread(true)
                .build();
        // A Realm instance is bound to the thread that opened it, so the record methods below must
        // run on the thread that called init.
        poemRealm = Realm.getInstance(config);

        // Order matters: loadPoems looks up dynasties by index, and that list is empty until
        // loadPoets fills it.
        loadPoets();
        loadPoems();
    }

    Context context;

    //不要忘了主键
    private <T extends RealmObject> int generatePk(Class<T> tClass){
        // Next key is one above the highest id held, e.g. ids 1 and 3 give 4, so after a deletion
        // it never repeats an id still in use, which copyToRealmOrUpdate would overwrite.
        Number maxId = poemRealm.where(tClass).max("id");
        // An empty table gives a null max, so the first record gets id 1.
        if(maxId==null) return 1;
        else return maxId.intValue()+1;
    }
    /**
     * poets.json holds an array of dynasty objects, each with a name and a poets array. The
     * dynasty id is its array index. Poet ids restart at 0 in each dynasty, so they repeat across
     * dynasties. Each poet is added both to its dynasty's list and to the flat poets list.
     */
    void loadPoets(){
        JSONArray json_dlist = Utils.readJSONArray(context.getAssets(),PoetsFile);
        for(int i = 0;i<json_dlist.size();i++){
            JSONObject jd = json_dlist.getJSONObject(i);
            Dynasty d = new Dynasty();
            d.setId(i);
            d.setName(jd.getString("name"));

            List<Poet> plist = new ArrayList<>();
            JSONArray json_plist = jd.getJSONArray("poets");
            for(int j = 0;j<json_plist.size();j++ ){
                JSONObject jp = json_plist.getJSONObject(j);
                Poet p = new Poet();
                p.setId(j);
                p.setDynasty(d);
                p.setName(jp.getString("name"));
                p.setDescription(jp.getString("description"));

                plist.add(p);
                poets.add(p);

            }
            d.setPoets(plist);
            dynasties.add(d);
        }
    }

    /**
     * Case-sensitive substring match on poet names, returned in load order. Empty keywords return
     * an empty list, since every name contains the empty string and would otherwise match.
     */
    public List<Poet> queryPoet(String keywords) {
        List<Poet> resList = new ArrayList<>();
        if(keywords.isEmpty()) return resList;
        for(Poet p : poets){
            if(p.getName().contains(keywords))
                resList.add(p);
        }
        return  resList;
    }


    /**
     * Number of distinct poems picked at random by goodPoems().
     */
    static final int GoodPoemCnt = 20;
    /**
     * poems.json holds an array of arrays, and group i belongs to dynasty i. A poem's title is
     * read from the name key. Each poem goes into its dynasty's poems list and the flat poems
     * list.
     */
    void loadPoems(){
        JSONArray json_dlist = Utils.readJSONArray(context.getAssets(),PoemsFile);
        for(int i = 0;i<json_dlist.size();i++){
            JSONArray json_plist = json_dlist.getJSONArray(i);

            Dynasty d = dynasties.get(i);
            for(int j = 0;j<json_plist.size();j++ ){
                JSONObject jp = json_plist.getJSONObject(j);

                Poem poem = new Poem();
                poem.setDetailid(jp.getInteger("detailid"));
                poem.setAuthor(jp.getString("author"));
                poem.setTitle(jp.getString("name"));
                poem.setDynasty(d);
                d.getPoems().add(poem);

                poems.add(poem);
            }

        }
    }

    private static final String DB_NAME = "exam_record.realm";
    private static final String DB_KEY = "0123456789012345";
    private Realm poemRealm;

    /**
     * Cached once, so the same random picks are returned for the rest of the process.
     */
    List<Poem> _goodPoems;
    public List<Poem> goodPoems() {
        if(_goodPoems==null){
            _goodPoems = new ArrayList<>();
            for (int i = 0; i < GoodPoemCnt; i++) {
                Poem tmp;
                //重复则重新随机抽取
                do {
                    // Math.random() is in [0, 1), so with 500 poems idx runs from 0 to 499.
                    int idx = (int) (Math.random()*poems.size());
                    tmp = poems.get(idx);
                } while (_goodPoems.contains(tmp));
                _goodPoems.add(tmp);
            }
        }
        return _goodPoems;
    }
    /**
     * Ids 0 and 1 filter the cached picks to that dynasty, e.g. id 1 keeps only picks whose
     * dynasty id is 1. Ids of 2 or more return the cached list itself, not a copy. Negative ids
     * match no dynasty and return an empty list.
     */
    public List<Poem> goodPoems(int dynasty_id){
        List<Poem> res = new ArrayList<>();
        List<Poem> goods = goodPoems();
        if(dynasty_id<2) {
            for (Poem p: goods) {
                if(p.getDynasty().getId()==dynasty_id)
                    res.add(p);
            }
        }
        else res = goods;
        return res;
    }


    public void addPoem(Poem poem){
        // An existing record with the same title and author keeps its id, so copyToRealmOrUpdate
        // overwrites that row instead of adding a duplicate. It is written back as it was read,
        // not rebuilt from poem.
        PoemRecord poemRecord = queryPoemRecord(poem);
        if(poemRecord ==null) {
            poemRecord = new PoemRecord(poem);
            poemRecord.setId(generatePk(PoemRecord.class));
        }

        // The lambda needs an effectively final reference, and poemRecord is reassigned above.
        PoemRecord finalPoemRecord = poemRecord;
        poemRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(finalPoemRecord));
    }

    /**
     * A null poem gives null. Otherwise the first record matching both title and author is copied
     * out of Realm, so the caller can keep or change it outside a transaction.
     */
    private PoemRecord queryPoemRecord(Poem poem) {
        if(poem==null) return null;
        PoemRecord poemRecord = poemRealm.where(PoemRecord.class)
                .equalTo("title", poem.getTitle()).equalTo("author", poem.getAuthor())
                .findFirst();
        if( poemRecord==null ) return null;
        return poemRealm.copyFromRealm(poemRecord);
    }
    /**
     * True when at least one record with this title and author exists.
     */
    public boolean queryPoemIsCollected(Poem poem){
        return queryPoemRecord(poem)==null? false: true;
    }


    public List<PoemRecord> queryPoemRecordList() {
        RealmResults<PoemRecord> realmResults = poemRealm.where(PoemRecord.class).findAll();
        if(realmResults==null) return null;
        // The detached copy stays readable after the Realm changes or closes.
        return poemRealm.copyFromRealm(realmResults);
    }
    public List<Poem> queryCollectedPoemList( ){
        List<Poem> resultList=new ArrayList<>();
            // Each stored record becomes a Poem through convertToPoem, in the order Realm returns
            // them.
            for(PoemRecord record : queryPoemRecordList()){
                resultList.add(record.convertToPoem());
            }
        return resultList;
    }

    /**
     * Deletes every record with this title and author in one transaction. If none match, the
     * transaction deletes nothing.
     */
    public void deletePoemRecord(Poem poem) {
        RealmResults<PoemRecord> realmResults = poemRealm.where(PoemRecord.class)
                .equalTo("title", poem.getTitle()).equalTo("author", poem.getAuthor())
                .findAll();

        poemRealm.executeTransaction(realm -> realmResults.deleteAllFromRealm());
    }
}
