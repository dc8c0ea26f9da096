// Stand-in for Room RoomDatabase under another name.
package app.db;

public class Database extends androidx.room.RoomDatabase {
}
