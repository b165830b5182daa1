package com.lorvolia.playaround.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerActivity;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerPhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import standin.PlayAroundServer;

/** The player's own profile: photos, mood, and the preview others see. */
public class ProfileActivityTest extends AppTestCase {

    @Test
    public void theProfileShowsThePhotosImportedFromFacebookAndSetsTheMoodOnce() {
        ActivityController<ProfileActivity> profile = openProfile();

        // Signing up imported three Facebook photos, at positions 2 to 4 of the six slots.
        assertEquals(Arrays.asList(2, 3, 4), shownPhotoPositions(profile.get()));
        EditText mood = profile.get().findViewById(R.id.profile_edtMood);
        assertEquals("Set your mood", mood.getHint().toString());

        mood.setText("Up for a game");
        // The mood reaches the server only after the screen is paused and stopped, hence the wait
        // after stop.
        profile.pause().stop();
        waitFor(() -> "Up for a game".equals(server.getPlayer().mood));
        // Leaving again without a change sends nothing; the next change is sent.
        profile.restart().resume().pause().stop();
        profile.restart().resume();
        mood.setText("Later");
        profile.pause().stop();
        waitFor(() -> "Later".equals(server.getPlayer().mood));
        // One PUT for each changed mood, two in all; the pass in between, with no change, added
        // none.
        assertEquals(2, Collections.frequency(server.requests(), "PUT /users/" + server.getPlayer().id));
    }

    @Test
    public void aPhotoChosenFromTheFacebookAlbumsIsAddedToTheProfile() {
        ActivityController<ProfileActivity> profile = openProfile();
        // The empty slot for position 5.
        slots(profile.get()).get(3).performClick();
        idle();
        ActivityController<PhotoPickerActivity> picker = startNextController(profile.get(), PhotoPickerActivity.class);

        assertTrue(texts(picker.get()).containsAll(Arrays.asList("Holidays", "Friends")));
        ListView albums = picker.get().findViewById(R.id.lsvAlbums);
        // The second album, at index 1, is expected to hold a single photo, hence the wait for one
        // grid child.
        albums.performItemClick(albums.getChildAt(1), 1, albums.getItemIdAtPosition(1));
        idle();
        GridView photos = picker.get().findViewById(R.id.gdvPhotos);
        waitFor(() -> photos.getChildCount() == 1);
        photos.performItemClick(photos.getChildAt(0), 0, photos.getItemIdAtPosition(0));
        idle();
        PhotoPickerPhotoPreviewActivity preview = startNext(picker.get(), PhotoPickerPhotoPreviewActivity.class);
        preview.findViewById(R.id.selectButton).performClick();
        // The picker is made anew, as when the phone turns, before the preview's answer reaches it.
        Intent request = shadowOf(picker.get()).getNextStartedActivityForResult().intent;
        picker.recreate();
        shadowOf(picker.get()).receiveResult(request, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        idle();
        // The picker's result goes back to the profile, which must then save the photo at position
        // 5 and show it.
        returnResult(profile.get(), picker.get());

        waitFor(() -> server.getPlayer().photos.containsKey(5));
        waitFor(() -> shownPhotoPositions(profile.get()).equals(Arrays.asList(2, 3, 4, 5)));
    }

    @Test
    public void deletingAPhotoRemovesThatOneFromTheProfileAndTheServer() {
        ActivityController<ProfileActivity> profile = openProfile();
        // Index 1 is position 3.
        View slot = slots(profile.get()).get(1);
        slot.findViewById(R.id.btnPromptDelete).performClick();
        idle();
        slot.findViewById(R.id.btnDelete).performClick();

        waitFor(() -> !server.getPlayer().photos.containsKey(3));
        // The TreeSet sorts the keys, so the comparison does not depend on the map's order.
        assertEquals(Arrays.asList(2, 4), new ArrayList<>(new TreeSet<>(server.getPlayer().photos.keySet())));
        waitFor(() -> shownPhotoPositions(profile.get()).equals(Arrays.asList(2, 4)));
    }

    @Test
    public void thePreviewShowsThePlayersOwnDetails() {
        ActivityController<ProfileActivity> profile = openProfile();
        clickText(profile.get().getWindow().getDecorView(), "Preview my profile");
        UserDetailsActivity details = startNext(profile.get(), UserDetailsActivity.class);

        assertTrue(texts(details).contains("Alex Tester, " + PlayAroundServer.age("04/12/1990")));
        // Three pages, one for each imported photo.
        assertEquals(3, ((ViewPager) details.findViewById(R.id.pgrPhotos)).getAdapter().getCount());
    }

    private ActivityController<ProfileActivity> openProfile() {
        RootActivity root = signIn();
        // The import finishes after sign-in, and every test counts slots from those three photos.
        waitFor(() -> server.getPlayer().photos.size() == 3);
        return openProfile(root);
    }

    /** The photo slots for positions 2 to 6. */
    private static List<View> slots(ProfileActivity profile) {
        List<View> slots = new ArrayList<>();
        // Kept in position order, so index i is always position i + 2.
        for (int id : new int[]{R.id.profile_pptvPicture2, R.id.profile_pptvPicture3, R.id.profile_pptvPicture4,
                R.id.profile_pptvPicture5, R.id.profile_pptvPicture6}) {
            slots.add(profile.findViewById(id));
        }
        return slots;
    }

    /** The positions of the slots that show a photo. */
    private static List<Integer> shownPhotoPositions(ProfileActivity profile) {
        List<Integer> positions = new ArrayList<>();
        List<View> slots = slots(profile);
        for (int i = 0; i < slots.size(); i++) {
            // A slot counts as showing a photo when its delete prompt button is visible.
            if (slots.get(i).findViewById(R.id.btnPromptDelete).getVisibility() == View.VISIBLE) {
                positions.add(i + 2);
            }
        }
        return positions;
    }
}
