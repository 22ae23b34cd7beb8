/*
 * Looks up a character in the dictionary data file. Each call reads and splits the whole file
 * again and returns every row whose first field equals the word, so a character with several
 * readings gives several entries and an unknown one gives an empty list.
 */
package com.zenreria.zdzq.ai;

import com.zenreria.zdzq.entity.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

public class DictionaryDao {
    /** The entries of assets/dictionary.txt (word|pinyin|strokes|oldword|radicals|explanation) for the character. */
    public static List<DictionaryModel> queryWord(String word) {
        List<DictionaryModel> models = new ArrayList<>();
        for (String[] row : AssetReader.rows("dictionary.txt")) {
            if (row[0].equals(word)) {
                DictionaryModel model = new DictionaryModel();
                model.setWord(row[0]);
                model.setPinyin(row[1]);
                model.setStrokes(row[2]);
                model.setOldword(row[3]);
                model.setRadicals(row[4]);
                model.setExplanation(row[5]);
                models.add(model);
            }
        }
        return models;
    }
}
