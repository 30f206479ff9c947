/*
 * Supplies the SQL for the two statements GroupSubGroupDao keeps. Type 0 deletes one group's link
 * rows; any other type updates the unlock fields of the sub-groups linked to a groupId.
 */
package app.groups.db;

import r0.y_2;

public final class GroupSubGroupStatement extends i.d_2 {
    public final int type;

    public GroupSubGroupStatement(y_2 database, int type) {
        super(database);
        this.type = type;
    }

    @Override // i.d_2
    public final String o() {
        switch (this.type) {
            case 0:
                // The bound groupId is compared exactly, so '%' and '_' match only themselves.
                return "DELETE FROM Group_SubGroup_Table WHERE groupId = ?";
            default:
                // Nine placeholders: four pairs, each tested with IS NOT NULL and then assigned,
                // so a column keeps its value when its test slot is NULL. The ninth is the groupId
                // for the subquery.
                return "\n        UPDATE SubGroupTable \n        SET \n            isAppUnlocked = CASE WHEN ? IS NOT NULL THEN ? ELSE isAppUnlocked END,\n            appUnlockedAt = CASE WHEN ? IS NOT NULL THEN ? ELSE appUnlockedAt END,\n            appLockedAt = CASE WHEN ? IS NOT NULL THEN ? ELSE appLockedAt END,\n            appUnlockTime = CASE WHEN ? IS NOT NULL THEN ? ELSE appUnlockTime END\n        WHERE id IN (\n            SELECT packageId \n            FROM Group_SubGroup_Table \n            WHERE groupId = ?\n        )\n    ";
        }
    }
}
