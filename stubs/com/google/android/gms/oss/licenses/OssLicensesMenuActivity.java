// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity of
// play-services-oss-licenses (not served by the registry): a screen titled by the "title" extra that
// lists the libraries named in the app's raw resource third_party_license_metadata (lines of
// "offset:length name", as the licences build plugin writes them), if the app has one.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, libraries()));
        setContentView(list);
    }

    private List<String> libraries() {
        List<String> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) return names;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(id), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int space = line.indexOf(' ');
                if (space > 0) names.add(line.substring(space + 1));
            }
        } catch (IOException e) {
            return names;
        }
        return names;
    }
}
