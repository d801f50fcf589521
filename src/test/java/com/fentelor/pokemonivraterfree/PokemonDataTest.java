/*
 * Checks the consistency of the embedded JSON strings in PokemonData. Each species entry is parsed
 * for its id, name and attack stat. The move references in its moves1 and moves2 arrays are then
 * cross-checked against the moves table.
 */
package com.fentelor.pokemonivraterfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class PokemonDataTest {
    @Test
    public void speciesEntryHoldsIdOneAboveItsIndex() throws Exception {
        for (int i = 0; i < PokemonData.pokemons.length; i++) {
            JSONObject species = new JSONObject(PokemonData.pokemons[i]);
            // Species are stored in id order, so pokemons[0] must hold id 1, pokemons[1] id 2, and
            // so on.
            assertEquals(i + 1, species.getInt("id"));
            assertTrue(species.getString("name").length() > 0);
            assertTrue(species.getJSONObject("stats").getInt("attack") > 0);
        }
    }

    @Test
    public void everyListedMoveStandsInMoveTable() throws Exception {
        // Maps each move Id to its Name; if an Id appears twice, the later entry wins.
        Map<Integer, String> names = new HashMap<>();
        for (String move : PokemonData.moves) {
            JSONObject entry = new JSONObject(move);
            names.put(entry.getInt("Id"), entry.getString("Name"));
        }
        for (String entry : PokemonData.pokemons) {
            JSONObject species = new JSONObject(entry);
            for (String list : new String[]{"moves1", "moves2"}) {
                JSONArray moves = species.getJSONArray(list);
                for (int i = 0; i < moves.length(); i++) {
                    JSONObject move = moves.getJSONObject(i);
                    // The species name is the failure message, so a mismatch points to the species
                    // at fault. An Id missing from the table yields null, which never equals a
                    // parsed Name and so fails.
                    assertEquals(species.getString("name"), move.getString("Name"),
                            names.get(move.getInt("Id")));
                }
            }
        }
    }
}
