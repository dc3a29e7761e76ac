-- Builds src/main/assets/banglatranslation.db, the database Room copies on first open:
--   rm -f src/main/assets/banglatranslation.db
--   sqlite3 src/main/assets/banglatranslation.db < src/main/assets-src/banglatranslation.sql
-- The tables are exactly those DatabaseCallback.createAllTables makes; room_master_table holds the
-- identity hash AppDatabase_Impl gives RoomOpenHelper, and user_version is the schema version 1.
PRAGMA user_version = 1;

BEGIN TRANSACTION;
CREATE TABLE IF NOT EXISTS `dictionary` (`id` INTEGER NOT NULL, `english` TEXT NOT NULL, `bangla` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `idiom_groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `idioms` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `idiom` TEXT NOT NULL, `en_translation` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `phrases` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `meaning` TEXT NOT NULL, `example` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b14b022915bd6e54bb28b4440cdacd5');

INSERT INTO idiom_groups (id, name) VALUES
  (1, 'Animals'),
  (2, 'Body'),
  (3, 'Food'),
  (4, 'Time');

INSERT INTO idioms (id, group_id, idiom, en_translation) VALUES
  (1, 1, 'Let the cat out of the bag', '<b>গোপন কথা ফাঁস করা</b> to reveal a secret'),
  (2, 1, 'Hold your horses', '<b>ধৈর্য ধরো</b> wait, be patient'),
  (3, 1, 'The elephant in the room', '<b>সবাই জানে কিন্তু কেউ বলে না</b> an obvious problem nobody mentions'),
  (4, 1, 'Kill two birds with one stone', '<b>এক ঢিলে দুই পাখি মারা</b> to do two things with one action'),
  (5, 2, 'Cost an arm and a leg', '<b>খুব দামি</b> to be very expensive'),
  (6, 2, 'Break a leg', '<b>শুভকামনা</b> good luck'),
  (7, 2, 'Keep an eye on', '<b>নজর রাখা</b> to watch carefully'),
  (8, 3, 'A piece of cake', '<b>খুব সহজ</b> something very easy'),
  (9, 3, 'Spill the beans', '<b>গোপন কথা বলে ফেলা</b> to tell a secret too early'),
  (10, 3, 'Bread and butter', '<b>জীবিকা</b> the main source of income'),
  (11, 4, 'Once in a blue moon', '<b>কালেভদ্রে</b> very rarely'),
  (12, 4, 'Better late than never', '<b>না হওয়ার চেয়ে দেরিতে হওয়া ভালো</b> late is better than not at all'),
  (13, 4, 'In the nick of time', '<b>ঠিক সময়ে</b> just before it is too late');

INSERT INTO phrases (id, word, meaning, example) VALUES
  (1, 'Good morning', 'সুপ্রভাত', 'Good morning, how did you sleep?'),
  (2, 'Thank you', 'ধন্যবাদ', 'Thank you for your help.'),
  (3, 'How are you?', 'আপনি কেমন আছেন?', 'Hello Rahim, how are you?'),
  (4, 'Excuse me', 'মাফ করবেন', 'Excuse me, where is the station?'),
  (5, 'See you later', 'পরে দেখা হবে', 'I have to go now, see you later.'),
  (6, 'Never mind', 'কিছু মনে করবেন না', 'Never mind, I will do it myself.');

INSERT INTO dictionary (id, english, bangla) VALUES
  (1, 'book', 'বই'),
  (2, 'bookshelf', 'বইয়ের তাক'),
  (3, 'bookstore', 'বইয়ের দোকান'),
  (4, 'boot', 'বুট জুতা'),
  (5, 'booth', 'ছোট ঘর'),
  (6, 'boat', 'নৌকা'),
  (7, 'water', 'পানি'),
  (8, 'watch', 'ঘড়ি'),
  (9, 'waterfall', 'জলপ্রপাত'),
  (10, 'house', 'বাড়ি'),
  (11, 'household', 'পরিবার'),
  (12, 'river', 'নদী'),
  (13, 'rice', 'ভাত'),
  (14, 'rich', 'ধনী'),
  (15, 'moon', 'চাঁদ'),
  (16, 'mother', 'মা'),
  (17, 'father', 'বাবা'),
  (18, 'friend', 'বন্ধু'),
  (19, 'friendship', 'বন্ধুত্ব'),
  (20, 'school', 'বিদ্যালয়'),
  (21, 'sun', 'সূর্য'),
  (22, 'sky', 'আকাশ'),
  (23, 'tree', 'গাছ'),
  (24, 'flower', 'ফুল'),
  (25, 'language', 'ভাষা');
COMMIT;
