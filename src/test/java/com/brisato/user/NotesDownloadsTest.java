/*
 * Drives the class-notes and downloads screens under Robolectric, against the test server held in
 * the inherited server field. One test follows a bought class's note from its list to the PDF
 * viewer and keeps it in the public Downloads folder. It then stops the server and opens and
 * deletes the note from the offline list. The other tests create files by hand to check the
 * offline note and video lists and the viewer's remembered page, and check that error replies
 * leave the screens open. The helpers reach drawer screens through a fresh dashboard and read the
 * page counter from the viewer's title.
 */
package com.brisato.user;

import static com.brisato.user.LiveClassesTest.loaded;
import static com.brisato.user.LiveClassesTest.row;
import static com.brisato.user.LiveClassesTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.activity.Activity_dashboard;
import com.brisato.user.activity.Activity_liveclassDetails;
import com.brisato.user.activity.Activity_pdfoffline;
import com.brisato.user.activity.Activity_pdfview;
import com.brisato.user.download.DownloadActivity;
import com.brisato.user.utils.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** A class's notes shown, kept and read offline; the kept videos. */
@RunWith(RobolectricTestRunner.class)
public class NotesDownloadsTest extends ServerTest {

    /**
     * The public Downloads directory that kept notes are written to. The tests list it to see what
     * was written or removed.
     */
    private final File DOWNLOADS = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    /** The screen a drawer item of the dashboard starts. */
    private static <T extends Activity> T fromDrawer(int item, Class<T> type) {
        // A new dashboard is launched on each call, so the drawer is tapped on a screen with no
        // earlier state.
        Activity_dashboard dash = launch(Activity_dashboard.class, new Intent());
        click(dash, item);
        // Robolectric only records the start. The test checks that the recorded intent names the
        // expected screen, then launches that screen itself with the same intent, so any extras
        // the dashboard set are kept.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /**
     * Waits until the viewer's title holds a " / " counter, then keeps only the trailing "n / m".
     * For example, a title ending in " 3 / 3" gives "3 / 3".
     */
    private static String pages(Intent intent) {
        Activity_pdfview pdf = launch(Activity_pdfview.class, intent);
        idleUntil(() -> pdf.getTitle().toString().contains(" / "));
        return pdf.getTitle().toString().replaceAll(".* (\\d+ / \\d+)$", "$1");
    }

    @Test
    public void noteIsShownKeptThenListedOpenedOfflineAndDeleted() {
        logInAsSeedUser();
        Activity_liveclassDetails details = launch(Activity_liveclassDetails.class, new Intent()
                .putExtra("object", LiveClassesTest.PHYSICS).putExtra("purchased", true));
        // On a purchased class, tapping ll_four brings up the notes list that is loaded on the
        // next line.
        click(details, R.id.ll_four);
        RecyclerView notes = loaded(details, R.id.rv_notspdf);
        row(notes, 1).performClick();
        Intent show = shadowOf(details).getNextStartedActivity();
        // Note 22's id comes back later in the kept file name and in the offline screen's intent.
        assertTrue(show.getStringExtra("link").endsWith("/files/notes_22.pdf"));
        assertEquals("1 / 1", pages(show));

        row(notes, 1).findViewById(R.id.iv_downloadpdf).performClick();
        idleUntil(() -> "Saved in Downloads".equals(ShadowToast.getTextOfLatestToast()));
        // The kept file is named "<id>_tei<title>.pdf". Because assertArrayEquals compares the
        // whole listing, this also requires that no other file is in Downloads.
        assertArrayEquals(new String[]{"22_teiLaws of motion notes.pdf"}, DOWNLOADS.list());
        // Once a note is kept, its download icon is hidden and opening the row again sends
        // nodownload as true.
        assertEquals(View.GONE, row(notes, 1).findViewById(R.id.iv_downloadpdf).getVisibility());
        row(notes, 1).performClick();
        assertTrue(shadowOf(details).getNextStartedActivity().getBooleanExtra("nodownload", false));

        // With the server stopped, listing and opening the kept note below cannot depend on any
        // reply.
        server.stop();
        Activity_pdfoffline offline = fromDrawer(R.id.txt_nav_downloadpdf, Activity_pdfoffline.class);
        RecyclerView saved = offline.findViewById(R.id.recycler_view_downloaded_video);
        // The row's title drops the "22_tei" prefix from the file name.
        assertEquals("Laws of motion notes.pdf", text(row(saved, 0), R.id.tv_download_vid_title));
        row(saved, 0).performClick();
        Intent open = shadowOf(offline).getNextStartedActivity();
        assertEquals(22, open.getIntExtra("id", 0));
        assertEquals("1 / 1", pages(open));

        // Deleting removes the file and the row, and with no rows left the empty-list text shows.
        row(saved, 0).findViewById(R.id.ic_delete).performClick();
        assertEquals(0, DOWNLOADS.list().length);
        assertEquals(0, saved.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.txt_novides).getVisibility());
    }

    /** A server that answers errors leaves a class's notes and a bought class's notes open, their progress dialog gone. */
    @Test
    public void notesSurviveErrorReplies() {
        logInAsSeedUser();
        serverAnswersErrors();
        // Both tabs are tried, ll_two for a class that is not bought and ll_four for one that is.
        // Each launch first waits out the progress dialog from loading the class.
        for (boolean purchased : new boolean[]{false, true}) {
            Activity_liveclassDetails details = launch(Activity_liveclassDetails.class, new Intent()
                    .putExtra("object", LiveClassesTest.PHYSICS).putExtra("purchased", purchased));
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            click(details, purchased ? R.id.ll_four : R.id.ll_two);
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            // The error reply must not close the screen.
            assertFalse(details.isFinishing());
        }
    }

    @Test
    public void keptVideosAreListedAndDeleted() throws IOException {
        Activity_dashboard any = launch(Activity_dashboard.class, new Intent());
        // The dashboard is launched only to have a Context for the app's external files directory.
        File folder = new File(any.getExternalFilesDir(null), "video");
        // mkdirs must return true, so the "video" folder must not exist before this test. Both
        // files are empty.
        assertTrue(folder.mkdirs() && new File(folder, "kinematics.mp4").createNewFile() && new File(folder, "energy.mp4").createNewFile());
        DownloadActivity downloads = fromDrawer(R.id.txt_nav_download, DownloadActivity.class);
        assertEquals("Downloaded videos", text(downloads, R.id.txt_offline_title));
        RecyclerView videos = downloads.findViewById(R.id.recycler_view_downloaded_video);
        assertEquals(2, videos.getAdapter().getItemCount());
        String first = text(row(videos, 0), R.id.tv_download_vid_title);
        // The overflow icon deletes the row's file directly, with no confirmation step.
        row(videos, 0).findViewById(R.id.img_overflow).performClick();
        assertFalse(new File(folder, first).exists());
        assertEquals(1, folder.list().length);
        assertEquals(1, videos.getAdapter().getItemCount());
        // One video is left, so the empty-list text stays hidden.
        assertEquals(View.GONE, downloads.findViewById(R.id.txt_novides).getVisibility());
    }

    @Test
    public void pdfOpensAtItsLastReadPageAndSurvivesAnErrorStatus() throws IOException {
        // The test also accepts a Downloads folder that already exists.
        assertTrue(DOWNLOADS.mkdirs() || DOWNLOADS.isDirectory());
        // The file has three "/Type /Page" markers, and the assertion below expects a three-page
        // count from it.
        Files.write(new File(DOWNLOADS, "7_teiOptics.pdf").toPath(), "/Type /Page /Type /Page /Type /Page".getBytes());
        // The saved entry's pdf_id and pdf_type equal the id and note_type extras passed below.
        // Its stored index 2 is expected to open as page 3 of 3.
        Shared.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pdf_index", "[{\"pdf_id\":\"7\",\"pdf_type\":\"Saved Notes\",\"pdf_index\":\"2\"}]").commit();
        assertEquals("3 / 3", pages(new Intent().putExtra("link", "7_teiOptics.pdf").putExtra("id", 7)
                .putExtra("note_type", "Saved Notes").putExtra("nodownload", true)));

        serverAnswersErrors();
        Activity_pdfview pdf = launch(Activity_pdfview.class, new Intent().putExtra("link", "files/notes_22.pdf")
                .putExtra("id", 22).putExtra("note_type", "notes"));
        // With error replies, the viewer only has to close its progress dialog without ever
        // setting a page counter.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pdf.getTitle().toString().contains(" / "));
    }

    /** "<id>_tei<title>.pdf" is listed with its id; other files, and saved videos' names, are not. */
    @Test
    public void offlineListKeepsOnlySavedNoteNames() throws IOException {
        assertTrue(DOWNLOADS.mkdirs() || DOWNLOADS.isDirectory());
        // Only the first name qualifies. "video12" is not a number before "_tei", "report.pdf" has
        // no "_tei", and the ".txt" file does not end in ".pdf".
        for (String name : new String[]{"7_teiOptics.pdf", "video12_teiOptics.pdf", "report.pdf", "8_teiOptics.txt"}) {
            assertTrue(new File(DOWNLOADS, name).createNewFile());
        }
        Activity_pdfoffline offline = launch(Activity_pdfoffline.class, new Intent());
        RecyclerView saved = offline.findViewById(R.id.recycler_view_downloaded_video);
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals("Optics.pdf", text(row(saved, 0), R.id.tv_download_vid_title));
        row(saved, 0).performClick();
        Intent open = shadowOf(offline).getNextStartedActivity();
        // The open intent carries the full file name as the link and the number before "_tei" as
        // the id.
        assertEquals("7_teiOptics.pdf", open.getStringExtra("link"));
        assertEquals(7, open.getIntExtra("id", 0));
        assertEquals(View.GONE, offline.findViewById(R.id.txt_novides).getVisibility());
    }
}
