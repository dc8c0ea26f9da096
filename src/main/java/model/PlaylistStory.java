package model;

/**
 * One entry of a playlist: a story with its place in the playlist. The player opens it with
 * the story title as the playlist name it shows.
 */
public class PlaylistStory extends StoryDetail {
    public PlaylistStory(int storyId, String views, String rating, boolean hasAudio, boolean favourite, String title,
                         String audio, String image, String author, int sequence, int playlistId, String narrator,
                         String createdDate, String summary) {
        // The argument order differs from this constructor's. A playlist entry has no story or
        // conclusion, so both are null.
        super(storyId, sequence, playlistId, title, author, narrator, views, rating, summary, null, null, image, audio,
                createdDate, hasAudio, favourite);
    }
}
