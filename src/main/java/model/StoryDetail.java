/*
 * Holds one story under every field name the screens read. Three public constructors build it: the
 * list form, the JSON form and the playlist subclass. All of them end in the package-private
 * constructor, which copies each value into its aliases, so both names of a pair always hold the
 * same value.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One story of a list. The screens read some values under two or three names (title, header
 * and playlistName; summary and description ...), so each of those names holds the same value.
 */
public class StoryDetail {
    /**
     * id and storyId both hold the story id; sequence and playlistId are 0 unless a playlist entry
     * sets them.
     */
    public final int id, storyId, sequence, playlistId;
    public final String title, header, playlistName, author, authorName, narrator, narratorName, views, rating,
            summary, description, story, conclusion, imageUrl, imageName, audio, mergeAudio, createdDate;
    public final boolean hasAudio, audioStatus, isFavourite, favouriteStory;

    /**
     * The list form has no playlist place, so sequence and playlistId are passed as 0.
     */
    public StoryDetail(String image, int storyId, boolean favourite, String title, String views, String summary,
                       String story, String conclusion, String rating, String createdDate, String author,
                       boolean hasAudio, String audio, String narrator) {
        this(storyId, 0, 0, title, author, narrator, views, rating, summary, story, conclusion, image, audio,
                createdDate, hasAudio, favourite);
    }

    /**
     * Reads the fields of one entry of "data", by the same keys the in-tree list responses read.
     */
    public StoryDetail(JSONObject json) throws JSONException {
        // A missing key or a value of the wrong type throws JSONException before any field is set,
        // so a partial entry yields no object. For example, "audio_status" feeds both hasAudio and
        // audioStatus.
        this(json.getString("category_image_name"), json.getInt("story_id"), json.getBoolean("favourite_story"),
                json.getString("title"), json.getString("views"), json.getString("summary"), json.getString("story"),
                json.getString("conclusion"), json.getString("rating"), json.getString("creation_date"),
                json.getString("author_name"), json.getBoolean("audio_status"), json.getString("audio_location"),
                json.getString("narrator_name"));
    }

    /**
     * Every other constructor, including PlaylistStory's, ends here, so these chained assignments
     * are the one place where the aliases are tied together.
     */
    StoryDetail(int id, int sequence, int playlistId, String title, String author, String narrator, String views,
                String rating, String summary, String story, String conclusion, String image, String audio,
                String createdDate, boolean hasAudio, boolean favourite) {
        // Chained assignment stores the same value in both fields; with storyId 42, id and storyId
        // are both 42.
        this.id = storyId = id;
        this.sequence = sequence;
        this.playlistId = playlistId;
        this.title = header = playlistName = title;
        this.author = authorName = author;
        this.narrator = narratorName = narrator;
        this.views = views;
        this.rating = rating;
        this.summary = description = summary;
        // Playlist entries pass null for story and conclusion.
        this.story = story;
        this.conclusion = conclusion;
        imageUrl = imageName = image;
        this.audio = mergeAudio = audio;
        this.createdDate = createdDate;
        this.hasAudio = audioStatus = hasAudio;
        isFavourite = favouriteStory = favourite;
    }
}
