// Stand-in for Room RoomDatabase under another name.
package db;

public class Database extends androidx.room.RoomDatabase {
}
