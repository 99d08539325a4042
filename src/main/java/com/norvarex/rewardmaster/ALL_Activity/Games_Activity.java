/*
 * Shows the server's games in a two-column grid. onCreate starts GameApi_Async, and its reply
 * comes back through setGamesData, which fills the header title and image and builds the adapter.
 * A tap hands the game's fields to General_Class.openScreen.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.ALL_Adapter.GamesList_Adapter;
import com.norvarex.rewardmaster.ALL_Async.GameApi_Async;
import com.norvarex.rewardmaster.ALL_Models.GamesDataList_Model;
import com.norvarex.rewardmaster.ALL_Models.GamesResponse_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;

/** The server's games; a tap opens the game's screen. */
public class Games_Activity extends AppCompatActivity {
    public RecyclerView gamesRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_games);
        gamesRecycler = findViewById(R.id.gamesRecycler);
        gamesRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        new GameApi_Async(this);
    }

    public void setGamesData(GamesResponse_Model model) {
        ((TextView) findViewById(R.id.headertext)).setText(model.getTitle());
        // Glide loads the image off the main thread and sets it on the view when ready.
        Glide.with(this).load(model.getDisplayImage()).into((ImageView) findViewById(R.id.displayImage));
        // With no data list, the title and image still show but no adapter is set, so the grid
        // stays empty.
        if (model.getData() == null) return;
        GamesList_Adapter adapter = new GamesList_Adapter();
        // The adapter gets a copy of the list while the tap handler reads model.getData(); both
        // are indexed by the same position, so they line up.
        adapter.items = new ArrayList<>(model.getData());
        adapter.activity = this;
        adapter.inflater = getLayoutInflater();
        adapter.listener = position -> {
            GamesDataList_Model game = model.getData().get(position);
            General_Class.openScreen(this, game.getScreenNo(), game.getTitle(), game.getUrl(), game.getId(),
                    game.getTaskId(), game.getEventName(), game.getPackageName());
        };
        gamesRecycler.setAdapter(adapter);
    }
}
