package adapters;

import androidx.room.RoomDatabase;

import sql.SharedStatement;

/**
 * The DAOs' shared write statements, chosen by kind: 1 sets a group's streak goal, 2 and 3 delete
 * a group's schedules and exercise schedules.
 */
public final class ScheduleFactory extends SharedStatement {
    public final int kind;

    public ScheduleFactory(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                return "UPDATE GroupTable SET streakGoal = ? WHERE id = ?";
            case 2:
                return "DELETE FROM GroupSchedule WHERE groupId = ?";
            default:
                return "DELETE FROM GroupExerciseSchedule WHERE groupId = ?";
        }
    }
}
