CREATE TABLE QPostdistrikt (Postnr LONG PRIMARY KEY, Distrikt TEXT(255));
CREATE TABLE QMedarbejder (ID LONG PRIMARY KEY, Fornavn TEXT(255), Efternavn TEXT(255), Gade TEXT(255), Tlf TEXT(255), AnsatDato DATETIME, AfgaaetDato DATETIME, AfgaaetAarsag LONG, Tilstand LONG, Postnr LONG);
CREATE TABLE QProjekt (ID LONG PRIMARY KEY, Betegnelse TEXT(255), EtableringsDato DATETIME, FaerdigDato DATETIME, Tilstand LONG);
CREATE TABLE QAktivitet (ID LONG PRIMARY KEY, Betegnelse TEXT(255), TildeltDato DATETIME, FaerdigDato DATETIME, Tilstand LONG, MedarbejderID LONG, ProjektID LONG);
CREATE TABLE QTimeforbrug (ID LONG PRIMARY KEY, Dato DATETIME, Timer SINGLE, AktivitetID LONG);
