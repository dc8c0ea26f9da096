// Stand-in for the app's backend: the endpoints over users, stories and playlists held in memory, seeded from data.txt.
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

/** Every answer is {"status":..,"message":..,"data":[..]}; the app reads its own codes from "status". */
final class Api {
    static final String HOST = "https://backend.example:9091/", AUDIO_HOST = "https://audiotales.example:9091/";

    static final class Story {
        int id, author, views, ratingCount;
        double rating;
        String title, narrator, audioLength, readingTime, created, updated, tags, summary, text, conclusion;
        int[][] cats;
        final Map<String, Integer> userRatings = new HashMap<>();

        double rating() {
            double sum = rating * ratingCount;
            for (int r : userRatings.values()) sum += r;
            int n = ratingCount + userRatings.size();
            return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
        }

        boolean audio() { return !audioLength.equals("-"); }
    }

    static final class User {
        int id;
        String email, name, password, type, otp;
        boolean otpVerified;
    }

    final Map<Integer, String> categories = new TreeMap<>(), authors = new TreeMap<>();
    final Map<Integer, String[]> subCategories = new TreeMap<>(); // id -> {primary id, name}
    final Map<Integer, Story> stories = new TreeMap<>();
    final Map<Integer, User> users = new TreeMap<>();
    final Map<Integer, String[]> playlists = new TreeMap<>(); // id -> {name, story ids}
    final Map<String, Set<Integer>> favourites = new HashMap<>();
    final Set<String> listened = new HashSet<>(), media = new HashSet<>();
    final Map<String, String> sessions = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUserId = 1001;

    /**
     * All state lives only in memory, filled from data.txt at construction, so registrations,
     * ratings, favourites, views and sessions are lost when the process ends.
     */
    Api(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "C": categories.put(Integer.parseInt(f[1]), f[2]); break;
                case "S":
                    subCategories.put(Integer.parseInt(f[1]), new String[]{f[2], f[3]});
                    media.add("/images/sub" + f[1] + ".png");
                    break;
                case "A": authors.put(Integer.parseInt(f[1]), f[2]); break;
                case "U": {
                    User u = new User();
                    u.id = Integer.parseInt(f[1]);
                    u.email = f[2];
                    u.name = f[3];
                    u.password = f[4];
                    u.type = f[5];
                    users.put(u.id, u);
                    nextUserId = Math.max(nextUserId, u.id + 1);
                    break;
                }
                case "T": {
                    Story s = new Story();
                    s.id = Integer.parseInt(f[1]);
                    s.title = f[2];
                    s.author = Integer.parseInt(f[3]);
                    s.narrator = f[4].equals("-") ? "" : f[4];
                    s.audioLength = f[5];
                    s.views = Integer.parseInt(f[6]);
                    s.rating = Double.parseDouble(f[7]);
                    s.ratingCount = Integer.parseInt(f[8]);
                    s.readingTime = f[9];
                    s.created = date(f[10]);
                    s.updated = date(f[11]);
                    String[] pairs = f[12].split(",");
                    s.cats = new int[pairs.length][];
                    for (int i = 0; i < pairs.length; i++) {
                        String[] p = pairs[i].split(":");
                        s.cats[i] = new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1])};
                    }
                    s.tags = f[13];
                    s.summary = f[14];
                    s.text = f[15];
                    s.conclusion = f[16];
                    stories.put(s.id, s);
                    if (s.audio()) media.add("/audio/" + s.id + ".wav");
                    break;
                }
                case "P":
                    playlists.put(Integer.parseInt(f[1]), new String[]{f[2], f[3]});
                    media.add("/images/playlist" + f[1] + ".png");
                    break;
                case "F":
                    for (String id : f[2].split(",")) favourites(f[1]).add(Integer.parseInt(id));
                    break;
            }
        }
    }

    /** A number means that many days before today, so seeded stories can carry the app's "new" tag. */
    static String date(String s) {
        return s.matches("\\d+") ? LocalDate.now().minusDays(Integer.parseInt(s)).toString() : s;
    }

    Set<Integer> favourites(String userId) {
        return favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    static Map<String, Object> reply(int status, String message, List<?> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> reply(int status, String message) {
        return reply(status, message, List.of());
    }

    /** The answer to one API call, or null when the path is not an endpoint. */
    synchronized Map<String, Object> call(String path, Map<String, String> p) {
        switch (path) {
            case "/User_Authentication": return account(p);
            case "/post_User_Session":
                sessions.put(p.getOrDefault("user_id", "0"), p.getOrDefault("status", "0"));
                return reply(200, "Session updated");
            case "/put_Update_Story": return updateStory(p);
            case "/get_Stories_Pages": return storyPages(p);
            case "/get_Stories_Metadata": return metadata(p);
            case "/get_playlist": return playlist(p);
            default: return null;
        }
    }

    static String text(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    static int number(Map<String, String> p, String key, int fallback) {
        String v = text(p, key);
        try {
            return v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    static Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("login_type", u.type);
        return m;
    }

    void newOtp(User u) {
        // The code is only printed to standard output, a fresh zero-padded value from 0000 to
        // 9999, and nothing is mailed even though the reply says it was sent.
        u.otp = String.format("%04d", random.nextInt(10000));
        u.otpVerified = false;
        System.out.println("backend: OTP for " + u.email + " (user_id " + u.id + "): " + u.otp);
    }

    Map<String, Object> account(Map<String, String> p) {
        String email = text(p, "email"), password = text(p, "password"), type = text(p, "login_type");
        User u = text(p, "user_id").isEmpty() ? byEmail(email) : users.get(number(p, "user_id", 0));
        switch (text(p, "mode")) {
            case "create_user": {
                String name = text(p, "name");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || name.isEmpty() || password.isEmpty()
                        || !List.of("normal", "google", "facebook").contains(type))
                    return reply(470, "Please give a valid name, email, password and login type");
                if (u != null) return reply(451, "User already exists");
                u = new User();
                u.id = nextUserId++;
                u.email = email;
                u.name = name;
                u.password = password;
                u.type = type;
                users.put(u.id, u);
                return reply(201, "User registered successfully", List.of(userJson(u)));
            }
            case "login_attempt": {
                boolean normal = !type.equals("google") && !type.equals("facebook");
                if (email.isEmpty()) return reply(411, "Please enter Email");
                if (password.isEmpty()) return reply(411, "Please enter Password");
                if (u == null) return normal ? reply(451, "No account is registered with this email") : reply(473, "This email is not registered yet");
                if (normal && !u.type.equals("normal")) return reply(473, "This email is registered through " + u.type);
                if (!normal && !u.type.equals(type)) return reply(452, "This email is registered with " + u.type + " login");
                if (!u.password.equals(password)) return reply(412, "Incorrect password");
                return reply(202, "Login successful", List.of(userJson(u)));
            }
            case "forgot_password":
                if (email.isEmpty()) return reply(411, "Please enter Email");
                if (u == null) return reply(451, "No account is registered with this email");
                if (!u.type.equals("normal")) return reply(452, "This email is registered with " + u.type + " login");
                newOtp(u);
                return reply(200, "OTP sent Successfully", List.of(userJson(u)));
            case "resend_otp":
                if (u == null) return reply(451, "No such user");
                newOtp(u);
                return reply(200, "OTP sent Successfully", List.of(userJson(u)));
            case "verify_otp":
                if (u == null || u.otp == null || !u.otp.equals(text(p, "otp"))) return reply(451, "Invalid OTP");
                u.otp = null;
                u.otpVerified = true;
                return reply(200, "OTP verified", List.of(userJson(u)));
            case "update_password":
                if (password.isEmpty()) return reply(411, "Please enter Password");
                if (u == null || !u.otpVerified) return reply(451, "Please verify the OTP first");
                u.password = password;
                u.otpVerified = false;
                return reply(200, "Password updated successfully");
            case "user_details":
                return u == null ? reply(451, "No such user") : reply(200, "User details", List.of(userJson(u)));
            default:
                return reply(411, "Unknown mode");
        }
    }

    Map<String, Object> updateStory(Map<String, String> p) {
        Story s = stories.get(number(p, "story_id", 0));
        String userId = text(p, "user_id");
        if (s == null) return reply(406, "Story not found");
        switch (text(p, "mode")) {
            case "update_favourite": {
                int flag = number(p, "flag", -1);
                if (!users.containsKey(number(p, "user_id", 0))) return reply(451, "Please log in to keep favourites");
                if (flag != 0 && flag != 1) return reply(411, "flag must be 0 (add) or 1 (remove)");
                if (flag == 1) favourites(userId).remove(s.id);
                else favourites(userId).add(s.id);
                return reply(200, flag == 1 ? "Removed from favourites" : "Added to favourites");
            }
            case "update_rating": {
                int rating = number(p, "rating", 0);
                if (rating < 1 || rating > 5 || userId.isEmpty()) return reply(411, "rating must be 1 to 5");
                s.userRatings.put(userId, rating);
                s.updated = LocalDate.now().toString();
                return reply(200, "Thanks for rating");
            }
            case "update_story_status":
                listened.add(userId + ":" + s.id);
                return reply(200, "Status updated");
            default:
                return reply(411, "Unknown mode");
        }
    }

    static boolean contains(String haystack, String needle) {
        return haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    String subName(Story s) { return subCategories.get(s.cats[0][1])[1]; }

    Map<String, Object> storyPages(Map<String, String> p) {
        String mode = text(p, "mode"), userId = text(p, "user_id"), filter = text(p, "filter_by");
        Predicate<Story> keep;
        int endStatus = 401;
        switch (mode) {
            case "one_story": {
                Story s = stories.get(number(p, "story_id", 0));
                if (s == null) return reply(401, "Story not found");
                s.views++;
                return reply(200, "Story", List.of(storyJson(s, userId)));
            }
            case "all_stories": keep = s -> true; break;
            case "category_filter": {
                int primary = number(p, "primary_category", 0), sub = number(p, "secondary_category", 0);
                keep = s -> Arrays.stream(s.cats).anyMatch(c -> c[0] == primary && (sub == 0 || c[1] == sub));
                endStatus = 406; // the category lists read 406, not 401, and show its message
                break;
            }
            case "tags_filter": {
                String[] words = text(p, "tags").split("\\s+");
                keep = s -> Arrays.stream(words).allMatch(w -> contains(s.title + " " + s.tags, w));
                break;
            }
            case "favourite_stories": {
                Set<Integer> fav = favourites(userId);
                keep = s -> fav.contains(s.id);
                break;
            }
            default: return reply(411, "Unknown mode");
        }
        Predicate<Story> byFilter = s -> filter.isEmpty() || contains(s.title + " " + s.tags + " " + subName(s), filter);
        Comparator<Story> order;
        switch (text(p, "sort_by")) {
            case "": order = Comparator.comparingInt(s -> s.id); break;
            case "views": order = Comparator.comparingInt(s -> s.views); break;
            case "ratings": order = Comparator.comparingDouble(Story::rating); break;
            case "last_update_date": order = Comparator.comparing(s -> s.updated); break;
            case "creation_date": order = Comparator.comparing(s -> s.created); break;
            case "title": order = Comparator.comparing(s -> s.title); break;
            default: return reply(411, "Unknown sort_by");
        }
        order = order.thenComparingInt(s -> s.id);
        if (text(p, "sort_mode").equalsIgnoreCase("DESC")) order = order.reversed();
        List<Object> all = new ArrayList<>();
        stories.values().stream().filter(keep.and(byFilter)).sorted(order).forEach(s -> all.add(storyJson(s, userId)));
        return page(all, p, endStatus, endStatus == 406 ? "No more stories in this category" : "That's all the data");
    }

    /** One page of the list (page_number from 0); a page past the end answers endStatus. */
    static Map<String, Object> page(List<Object> all, Map<String, String> p, int endStatus, String endMessage) {
        int number = number(p, "page_number", 0), size = number(p, "page_size", 10);
        if (number < 0 || size < 1) return reply(411, "Bad page_number or page_size");
        long from = (long) number * size;
        if (from >= all.size()) return reply(endStatus, endMessage);
        return reply(200, "Data found", all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    Map<String, Object> storyJson(Story s, String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category_image_name", HOST + "images/sub" + s.cats[0][1] + ".png");
        m.put("category_name", subName(s));
        m.put("story_id", s.id);
        m.put("favourite_story", favourites(userId).contains(s.id));
        m.put("title", s.title);
        m.put("views", s.views);
        m.put("summary", s.summary);
        m.put("story", s.text);
        m.put("conclusion", s.conclusion);
        m.put("rating", s.rating());
        m.put("author_user_id", s.author);
        m.put("reading_time", s.readingTime);
        m.put("creation_date", s.created);
        m.put("author_name", authors.get(s.author));
        m.put("audio_status", s.audio());
        m.put("audio_location", s.audio() ? AUDIO_HOST + "audio/" + s.id + ".wav" : "");
        m.put("narrator_name", s.narrator);
        return m;
    }

    Map<String, Object> metadata(Map<String, String> p) {
        List<Object> all = new ArrayList<>();
        switch (text(p, "view_by")) {
            case "categories": // every sub-category, each with its primary category
            case "sub_category_filter": {
                boolean every = text(p, "view_by").equals("categories");
                String latest = LocalDate.now().minusDays(7).toString();
                for (Map.Entry<Integer, String[]> e : subCategories.entrySet()) {
                    int primary = Integer.parseInt(e.getValue()[0]);
                    if (!every && primary != number(p, "primary_category_id", 0)) continue;
                    int id = e.getKey(), total = 0, audio = 0, recent = 0;
                    for (Story s : stories.values())
                        if (Arrays.stream(s.cats).anyMatch(c -> c[1] == id)) {
                            total++;
                            if (s.audio()) audio++;
                            if (s.created.compareTo(latest) >= 0) recent++;
                        }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("subCategory_id", id);
                    m.put("primaryCategoryId", primary);
                    m.put("subCategory_name", e.getValue()[1]);
                    m.put("subCategory_image", HOST + "images/sub" + id + ".png");
                    m.put("primaryCategoryName", categories.get(primary));
                    m.put("total_stories", total);
                    m.put("total_audio", audio);
                    m.put("total_latest_stories", recent);
                    all.add(m);
                }
                break;
            }
            case "authors":
                authors.forEach((id, name) -> all.add(Map.of("author_user_id", id, "author_name", name)));
                break;
            default: return reply(411, "Unknown view_by");
        }
        if (text(p, "sort_mode").equalsIgnoreCase("DESC")) Collections.reverse(all);
        return page(all, p, 401, "That's all the data");
    }

    Map<String, Object> playlist(Map<String, String> p) {
        int id = number(p, "playlist_id", 0), sequence = number(p, "sequence", 0);
        String[] list = playlists.get(id);
        if (list == null) return reply(401, "No such playlist");
        String userId = text(p, "user_id");
        String[] ids = list[1].split(",");
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            if (sequence != 0 && sequence != i + 1) continue;
            Story s = stories.get(Integer.parseInt(ids[i]));
            Map<String, Object> story = storyJson(s, userId), m = new LinkedHashMap<>();
            m.put("audio_length", s.audioLength);
            m.put("category_name", story.get("category_name"));
            m.put("playlist_image", HOST + "images/playlist" + id + ".png");
            m.put("playlist_name", list[0]);
            m.put("listen_status", listened.contains(userId + ":" + s.id));
            m.put("story_id", s.id);
            m.put("story_views", s.views);
            m.put("story_ratings", story.get("rating"));
            m.put("audio_status", s.audio());
            m.put("favourite_story", story.get("favourite_story"));
            m.put("story_title", s.title);
            m.put("audio_location", story.get("audio_location"));
            m.put("category_image_name", story.get("category_image_name"));
            m.put("author_name", story.get("author_name"));
            m.put("sequence", i + 1);
            m.put("playlist_id", id);
            m.put("narrator_name", s.narrator);
            m.put("creation_date", s.created);
            m.put("summary", s.summary);
            all.add(m);
        }
        if (sequence != 0) return all.isEmpty() ? reply(401, "No more audio stories in this playlist") : reply(200, "Data found", all);
        return page(all, p, 401, "That's all the data");
    }
}
